/*
 * Stateless static helpers for platform and library glue. They check a permission together with
 * its app op and tag an object by class name and identity hash. They also get coroutine scopes
 * bound to a lifecycle or ViewModel, validate arguments, and give an input connection a hint taken
 * from an ancestor view.
 */
package support.compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.Closeable;
import java.io.IOException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CompatUtils {

    /**
     * Checks the permission by name.
     */
    public static int checkOpPermission(Context context, String permission) {
        // Returns 0 when granted and -1 when the runtime permission is denied or no package is
        // found for this process's uid. Returns -2 when app ops does not allow the op.
        int id_pid = android.os.Process.myPid();
        int id_uid = android.os.Process.myUid();

        String packageName = context.getPackageName();
        if (context.checkPermission(permission, id_pid, id_uid) == PackageManager.PERMISSION_DENIED)
            return -1;

        String op;
        // permissionToOp exists from API 23; below that, and for permissions with no op, the plain
        // permission check alone decides and 0 is returned.
        if (Build.VERSION.SDK_INT >= 23) {
            op = AppOpsManager.permissionToOp(permission);
        } else {
            op = null;
        }
        if (op == null)
            return 0;

        // When the context gives no package name, the first package sharing this uid is used.
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(id_uid);
            if (packages == null || packages.length <= 0) {
                return -1;
            }
            packageName = packages[0];
        }
        int result;
        if (Build.VERSION.SDK_INT >= 23) {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            // noteProxyOpNoThrow reports a mode instead of throwing, and only MODE_ALLOWED maps to
            // 0.
            result = appOpsManager.noteProxyOpNoThrow(op, packageName);
        } else {
            result = 1;
        }
        return result == AppOpsManager.MODE_ALLOWED ? 0 : -2;
    }

    /**
     * Writes the class name, an opening brace and the identity hash in hex, with no closing brace.
     * For example, a Foo whose identity hash is 255 appends "Foo{ff", and null appends just
     * "null".
     */
    public static void appendObjectId(@Nullable Object obj, StringBuilder builder) {
        String objectId;
        if (obj != null) {
            String className = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the text after the last dot of the
            // full name is used, e.g. "a.b.Outer$1" gives "Outer$1".
            if (className.length() <= 0) {
                className = obj.getClass().getName();
                int lastDotIndex = className.lastIndexOf('.');
                if (lastDotIndex > 0) {
                    className = className.substring(lastDotIndex + 1);
                }
            }
            builder.append(className);
            builder.append('{');
            objectId = Integer.toHexString(System.identityHashCode(obj));
        } else {
            objectId = "null";
        }
        builder.append(objectId);
    }

    @NotNull
    public static LifecycleCoroutineScope getLifecycleScope(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "$this$lifecycleScope");
        Lifecycle lifecycle = owner.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Returns the scope already stored in the lifecycle, or builds one on a supervisor job
        // with the main immediate dispatcher. If another thread stores its scope first,
        // compareAndSet fails and the next pass returns that scope, so only the winner registers.
        while (true) {
            LifecycleCoroutineScopeImpl existing = (LifecycleCoroutineScopeImpl) lifecycle.getInternalScopeRef().get();
            if (existing != null) {
                return existing;
            }
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(job, mainDispatcher.getImmediate());
            LifecycleCoroutineScopeImpl newScope = new LifecycleCoroutineScopeImpl(lifecycle, context);
            if (lifecycle.getInternalScopeRef().compareAndSet(null, newScope)) {
                // register hooks the scope to the lifecycle so its coroutines are cancelled once
                // the lifecycle is destroyed.
                newScope.register();
                return newScope;
            }
        }
    }

    @NotNull
    public static CoroutineScope getViewModelScope(@NotNull ViewModel viewModel) {
        // The tag map, its lock and the cleared flag are private to ViewModel, so the library's own
        // viewModelScope does the lookup, the store and the close.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static int requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    @NotNull
    public static <T> T requireNonNull(@Nullable T obj, @Nullable Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

    /**
     * low is tested first. For example, clamp(12, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0; if
     * low exceeds high, a value below low returns low.
     */
    public static int clamp(int value, int low, int high) {
        if (value < low) {
            value = low;
        } else if (value > high) {
            value = high;
        }
        return value;
    }

    // required to attach the hint
    @Nullable
    public static InputConnection attachHintText(@Nullable InputConnection inputConnection, @NotNull EditorInfo editorInfo, @NotNull View view) {
        // Acts only when a connection exists and the editor has no hint yet. It climbs through
        // View parents, copies the hint of the nearest WithHint ancestor, and stops at the first
        // non-View parent. The connection is returned as given.
        if (inputConnection != null && editorInfo.hintText == null) {
            ViewParent parent = view.getParent();
            while (parent instanceof View) {
                if (parent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) parent).getHint();
                    break;
                }
                parent = parent.getParent();
            }
        }
        return inputConnection;
    }
}
