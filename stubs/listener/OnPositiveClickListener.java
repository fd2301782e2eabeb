// Stand-in for the picture-select SDK's positive-button listener.
package listener;

public interface OnPositiveClickListener {
    void positiveClick(int position, Object item);
}
