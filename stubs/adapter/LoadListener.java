// Stand-in for the GroMore KS adapter's load listener.
package adapter;

public interface LoadListener {
    void onLoad();
}
