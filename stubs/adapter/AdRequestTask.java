// Stand-in for the GroMore KS adapter's ad request task.
package adapter;

public interface AdRequestTask {
    void execute();
}
