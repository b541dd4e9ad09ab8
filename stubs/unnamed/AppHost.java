// Stand-in for the library's application host, told when playback finishes.
package unnamed;

final class AppHost {
    private static final AppHost instance = new AppHost();
    int finishCount;

    static AppHost getInstance() {
        return instance;
    }

    void handleFinish() {
        finishCount++;
    }
}
