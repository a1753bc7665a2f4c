/*
 * Collects a set of requested property names from a Flutter method call. When an activity is
 * attached, it posts a main-thread task with that activity, this handler and the code 22. The
 * result callback and the property set are stored in fields before posting; without an activity
 * the call gets an error reply.
 */
package app.contact2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import collect.EmptySets;
import collect.ListUtils;

public final class ContactPropertiesHandler extends handlers.MethodCallHandlerBase {
    public ActivityPluginBinding activityBinding;
    public MethodChannel.Result pendingResult;
    public Set properties;
    public int requestCode;

    @SuppressWarnings("unchecked")
    @Override
    public final void handle(MethodCall call, MethodChannel.Result result) {
        ActivityPluginBinding binding = this.activityBinding;
        if (binding != null) {
            Activity activity = binding.getActivity();
            if (activity != null) {
                // Set before the properties are parsed and before posting; each call replaces the
                // previous callback.
                this.pendingResult = result;
                // Elements that are not Strings are dropped, duplicates collapse in the set, and a
                // missing list gives an empty set. For example, ["phone", 3, "phone"] becomes
                // {"phone"}.
                List props = (List) call.argument("properties");
                ArrayList names = null;
                if (props != null) {
                    names = new ArrayList();
                    for (Object element : props) {
                        if (element instanceof String) {
                            names.add(element);
                        }
                    }
                }
                this.properties = names != null ? ListUtils.toSet(names) : EmptySets.INSTANCE;
                Handler mainHandler = this.mainHandler;
                androidx.camera.core.impl.utils.a_2 task = new androidx.camera.core.impl.utils.a_2(activity, this, 22);
                mainHandler.post(task);
                return;
            }
        }
        replyError(result, "No activity available");
    }

    public ContactPropertiesHandler(Context context, ExecutorService service) {
        super(context, service);
    }
}
