// Stand-in for the ad SDK's ad listener: execute() runs when the ad closes.
package unnamed;

public abstract class ClickAction {
    public abstract void execute();
}
