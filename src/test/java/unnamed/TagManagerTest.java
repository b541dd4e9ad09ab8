/*
 * Tests TagManager's lazily built singleton and its handling of preview URLs. Before each test,
 * reflection clears the private static instance, so getInstance builds a new TagManager from this
 * test's Application. The helpers read the private data layer and register ContainerHolder objects
 * straight into containerHolders, keyed by holder with the container id as value. The first test
 * covers building the instance, forwarding events and the trim-memory callback. The second feeds
 * URLs to processUrl and checks each holder's URL and refresh count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.net.Uri;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TagManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetTheInstance() throws Exception {
        // Without this reset, an instance left by an earlier test, with its holders, would be
        // returned.
        Field instance = TagManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static DataLayer dataLayer(TagManager tagManager) throws Exception {
        Field field = TagManager.class.getDeclaredField("dataLayer");
        field.setAccessible(true);
        return (DataLayer) field.get(tagManager);
    }

    private static ContainerHolder holder(TagManager tagManager, String id, String url) {
        ContainerHolder holder = new ContainerHolder(id);
        holder.setContainerUrl(url);
        tagManager.containerHolders.put(holder, id);
        return holder;
    }

    @Test
    public void getInstanceBuildsOneLoadedInstanceWithItsListenersAndTrimCallback() throws Exception {
        // Stores an entry in the data layer's preferences before construction, so the load has
        // something to read.
        app.getSharedPreferences("unnamed.datalayer", 0).edit().putString("event", "stored").commit();
        TagManager tagManager = TagManager.getInstance(app);
        // A second call with a null context returns the same object, so the context is needed only
        // on the first call.
        assertSame(tagManager, TagManager.getInstance(null));
        // The latch is already at zero, showing that the load finished inside getInstance.
        assertEquals(0, dataLayer(tagManager).loadLatch.getCount());

        ContainerHolder holder = holder(tagManager, "GTM-1", null);
        dataLayer(tagManager).push(DataLayer.createEntry("event", "opened"));
        dataLayer(tagManager).push(DataLayer.createEntry("other", "ignored"));
        // Only the value under the "event" key reaches the holder; the "other" push is dropped,
        // and the previously stored "stored" value is not in the list.
        assertEquals(Arrays.asList("opened"), holder.events);

        ServiceProvider.getServiceManager().pending.add("hit");
        // RUNNING_LOW keeps the pending hit, while UI_HIDDEN clears it through the service
        // manager.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertEquals(1, ServiceProvider.getServiceManager().pending.size());
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertTrue(ServiceProvider.getServiceManager().pending.isEmpty());
    }

    @Test
    public void processUrlUpdatesMatchingHoldersForPreviewUrls() {
        TagManager tagManager = TagManager.getInstance(app);
        ContainerHolder match = holder(tagManager, "GTM-1", "/old");

        // The value parameter keeps its own "?" and "id=", because the query splits only on "&";
        // each accepted URL refreshes the holder, which gives two refreshes here.
        assertTrue(tagManager.processUrl(Uri.parse("app://preview/path?id=GTM-1&value=/r?id=GTM-1")));
        assertEquals("/r?id=GTM-1", match.containerUrl);
        assertTrue(tagManager.processUrl(Uri.parse("app://preview/query?id=GTM-1&value=gtm_debug=x")));
        assertEquals("gtm_debug=x", match.containerUrl);
        assertEquals(2, match.refreshCount);

        ContainerHolder other = holder(tagManager, "GTM-2", "/other");
        // A reset for GTM-1 sets its URL to null and refreshes it, while GTM-2 keeps its URL and
        // is not refreshed.
        assertTrue(tagManager.processUrl(Uri.parse("app://preview/reset?id=GTM-1")));
        assertNull(match.containerUrl);
        assertEquals(3, match.refreshCount);
        assertEquals("/other", other.containerUrl);
        assertEquals(0, other.refreshCount);

        ContainerHolder previewing = holder(tagManager, "GTM-3", "/preview");
        ContainerHolder idle = holder(tagManager, "GTM-4", null);
        other.released = true;
        // A path action for GTM-1 clears and refreshes every other holder that has a URL, whether
        // released or not, and skips GTM-4, which has none.
        assertTrue(tagManager.processUrl(Uri.parse("app://preview/path?id=GTM-1&value=/p")));
        assertNull("a released holder drops its URL", other.containerUrl);
        assertEquals(1, other.refreshCount);
        assertNull("another container's preview ends", previewing.containerUrl);
        assertEquals(1, previewing.refreshCount);
        assertEquals("a holder with no preview is left alone", 0, idle.refreshCount);

        // Refused, in order: a host other than preview, a reset with no id, a path with no value,
        // an unknown action, and two path segments.
        for (String refused : new String[] {"https://example.com/preview/reset?id=GTM-1", "app://preview/reset",
                "app://preview/path?id=GTM-1", "app://preview/clear?id=GTM-1", "app://preview/a/reset?id=GTM-1"}) {
            assertFalse(refused, tagManager.processUrl(Uri.parse(refused)));
        }
        // None of the refused URLs changed GTM-1's URL.
        assertEquals("/p", match.containerUrl);
    }
}
