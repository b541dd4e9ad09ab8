// Stand-in for the tag manager library's persistent data-layer store: entries kept in the
// context's shared preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ContextDataSource implements ContainerLoader {
    private final SharedPreferences store;

    ContextDataSource(Context context) {
        store = context.getSharedPreferences("unnamed.datalayer", Context.MODE_PRIVATE);
    }

    @Override
    public void loadContainers(ResultCallback callback) {
        List entries = new ArrayList();
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            entries.add(new KeyValueEntry(entry.getKey(), entry.getValue()));
        }
        callback.onResult(entries);
    }

    @Override
    public void loadContainersWithTimeout(List entries, long timeout) {
        SharedPreferences.Editor editor = store.edit();
        for (Object item : entries) {
            KeyValueEntry entry = (KeyValueEntry) item;
            editor.putString(entry.key, String.valueOf(entry.value));
        }
        editor.apply();
    }
}
