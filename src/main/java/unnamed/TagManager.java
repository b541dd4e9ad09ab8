/*
 * Process-wide singleton that holds container holders and routes events and URLs to them.
 * getInstance builds it once from a new data layer and the shared service manager; the constructor
 * attaches the data-layer listeners and, on API 14 and later, memory trimming. processUrl then
 * takes a parsed URL and resets or repoints holders. containerHolders is a concurrent map whose
 * keys are the holders, shared with EventHandler.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class TagManager {
    private static TagManager instance;
    private final Context context;
    final ServiceManager serviceManager;
    /**
     * Holders are stored as keys; EventHandler and processUrl iterate keySet, and
     * ConcurrentHashMap iteration tolerates concurrent changes without throwing.
     */
    final ConcurrentMap containerHolders;
    private final DataLayer dataLayer;

    private TagManager(Context context, ConfigFactory configFactory, DataLayer dataLayer, ServiceManager serviceManager) {
        if(context == null) {
            throw new NullPointerException("context cannot be null");
        }

        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to an activity.
        this.context = context.getApplicationContext();
        this.serviceManager = serviceManager;
        this.containerHolders = new ConcurrentHashMap();
        this.dataLayer = dataLayer;
        this.dataLayer.registerListener(new EventHandler(this));
        this.dataLayer.registerListener(new ClientInfoListener(this.context));
        new ServiceInitializer();
        // registerComponentCallbacks exists from API 14, so older versions get no trim callback.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            this.context.registerComponentCallbacks(new MemoryTrimCallback(this));
        }
    }

    /**
     * Synchronized on the instance, so two URL calls never interleave their holder updates.
     * Returns false only when the parser rejects the URI, otherwise true even if no holder
     * matched.
     */
    public final synchronized boolean processUrl(Uri uri) {
        boolean handled;
        Iterator iterator;
        ContainerHolder holder;
        String containerId;
        UrlParser parser = UrlParser.getInstance();
        if(!parser.matches(uri)) {
            handled = false;
        }
        else {
            containerId = parser.containerId;
            // Example: actionType 2 reads mapping[1], which is 2, and takes the set-path branch; a
            // slot left 0 goes to default.
            switch(ActionTypeSwitchMap.mapping[parser.actionType - 1]) {
                case 1: {
                    iterator = this.containerHolders.keySet().iterator();
                    while(true) {
                        if(!iterator.hasNext()) {
                            break;
                        }

                        holder = (ContainerHolder) iterator.next();
                        if(holder.getContainerId().equals(containerId)) {
                            // Reset: holders whose id equals the URL's id get their URL cleared
                            // and refresh; others are left alone.
                            holder.setContainerUrl(null);
                            holder.refresh();
                        }
                    }

                    break;
                }
                case 2: 
                case 3: {
                    Iterator holderIterator = this.containerHolders.keySet().iterator();
                    while(true) {
                        if(!holderIterator.hasNext()) {
                            break;
                        }

                        holder = (ContainerHolder) holderIterator.next();
                        if(holder.getContainerId().equals(containerId)) {
                            // Matching holders take the parsed value as their URL and refresh.
                            holder.setContainerUrl(parser.value);
                            holder.refresh();
                            continue;
                        }

                        // For every other holder, pathAndQuery stays "" when it is released and
                        // otherwise comes from its config; any non-null result clears that
                        // holder's URL and refreshes it.
                        String pathAndQuery = "";
                        if(holder.released) {
                            Logger.log("setCtfeUrlPathAndQuery called on a released ContainerHolder.");
                        }
                        else {
                            pathAndQuery = holder.config.getPathAndQuery();
                        }

                        if(pathAndQuery != null) {
                            holder.setContainerUrl(null);
                            holder.refresh();
                        }
                    }
                    break;
                }
                default: {
                    break;
                }
            }
            handled = true;
        }

        return handled;
    }

    public static TagManager getInstance(Context context) {
        synchronized(TagManager.class) {
            // Built only on the first call; later calls return the same instance and ignore their
            // context, so only the first call's null check applies.
            if(TagManager.instance == null) {
                if(context == null) {
                    Logger.log("TagManager.getInstance requires non-null context.");
                    throw new NullPointerException();
                }

                ConfigFactory configFactory = new ConfigFactory();
                ContextDataSource dataSource = new ContextDataSource(context);
                TagManager.instance = new TagManager(context, configFactory, new DataLayer(dataSource), ServiceProvider.getServiceManager());
            }

            return TagManager.instance;
        }
    }
}
