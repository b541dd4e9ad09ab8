// Stand-in for the tag manager library's service locator: the one ServiceManager.
package unnamed;

final class ServiceProvider {
    private static final ServiceManager serviceManager = new ServiceManager();

    static ServiceManager getServiceManager() {
        return serviceManager;
    }
}
