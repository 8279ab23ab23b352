/*
 * Bundles many small deferred actions into one Runnable, so a Handler or executor can queue an
 * action and replay it later. The int tag passed to the constructor picks which branch of run acts
 * on the Object target. Each branch casts target to the type it expects, so a mismatched pair
 * throws ClassCastException only when run executes. Most branches make one call on the target. A
 * few hold more logic: relaunching an Activity through reflection below Android P, decrementing a
 * reference count, releasing a surface pair, and registering a Room invalidation callback.
 */
package androidx.activity;

import playback.SessionController;
import playback.PlaybackSession;

import net.RequestCallback;

import util.Toaster;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TooltipCompatHandler;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.ui.DefaultTimeBar;

import app.util.ProcessingUtils;

import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.fongmi.android.tv.ui.custom.CustomTypeView;
import com.fongmi.android.tv.ui.custom.ProgressLayout;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaggedAction implements Runnable
{
    /**
     * Selects the branch in run; any value without its own case, such as 2 or 29, reaches the
     * default branch.
     */
    public final int tag;
    /**
     * Receiver for the selected branch; its runtime type must match the cast that branch makes,
     * and null fails at that cast or at the first call on it.
     */
    public final Object target;

    /**
     * The tag fixes the action and target must match the type that action casts to; both are final
     * and never change.
     */
    public TaggedAction(Object target,
                        int tag)
    {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Dispatches once on tag and does no locking, so whichever thread runs this must be one the
     * chosen target accepts calls on.
     */
    @Override
    public final void run()
    {
        switch (tag)
        {
            case 0:
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            // The stored runnable is cleared only after it runs, so a second run does nothing; if
            // it throws, it stays set and a later run retries it.
            case 1:
                ComponentActivity.ReportFullyDrawnExecutorImpl state = (ComponentActivity.ReportFullyDrawnExecutorImpl) target;
                Runnable runnable = state.currentRunnable;
                if (runnable != null)
                {
                    runnable.run();
                    state.currentRunnable = null;
                }
                return;
            case 3:
                ((Toolbar) target).showOverflowMenu();
                return;
            case 4:
                ((TooltipCompatHandler) target).show(false);
                return;
            // A finishing activity is left alone; break exits the switch, so this ends the same
            // way as return.
            case 5:
                Activity activity = (Activity) target;
                if (activity.isFinishing())
                    break;
                boolean recreated = false;
                // From P upward recreate is called directly. Below P the reflective path is
                // skipped if relaunch is needed but its method is absent, or if both stop methods
                // are absent, because && binds tighter than ||.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                {
                    activity.recreate();
                    recreated = true;
                } else if (!(activitycompat.ActivityRecreator.usesRelaunchMethod()
                        && activitycompat.ActivityRecreator.requestRelaunchMethod == null
                        || activitycompat.ActivityRecreator.stopMethod == null
                        && activitycompat.ActivityRecreator.stopLegacyMethod == null))
                {
                    try
                    {
                        // A null token or activity thread leaves recreated false, so the plain
                        // recreate below still runs.
                        Object token = activitycompat.ActivityRecreator.tokenField.get(activity);
                        if (token != null)
                        {
                            Object activityThread = activitycompat.ActivityRecreator.mainThreadField.get(activity);
                            if (activityThread != null)
                            {
                                Application application = activity.getApplication();
                                activitycompat.ActivityRecreator.LifecycleCheckCallbacks callbacks = new activitycompat.ActivityRecreator.LifecycleCheckCallbacks(activity);
                                // The lifecycle callbacks are registered before the relaunch call,
                                // so they are in place before any lifecycle change it causes.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = activitycompat.ActivityRecreator.mainHandler;
                                // Posted to the main handler before the relaunch call, so it is
                                // queued ahead of the unregister runnable posted later on the same
                                // handler.
                                handler.post(new activitycompat.TokenCheckRunnable(callbacks, token));
                                try
                                {
                                    if (activitycompat.ActivityRecreator.usesRelaunchMethod())
                                    {
                                        Method method = activitycompat.ActivityRecreator.requestRelaunchMethod;
                                        // The nine arguments are passed by position to the
                                        // reflected relaunch method: the token first, then the
                                        // fixed null, zero and false values below.
                                        Object args[] = new Object[9];
                                        args[0] = token;
                                        args[1] = null;
                                        args[2] = null;
                                        args[3] = Integer.valueOf(0);
                                        args[4] = Boolean.valueOf(false);
                                        args[5] = null;
                                        args[6] = null;
                                        args[7] = Boolean.valueOf(false);
                                        args[8] = Boolean.valueOf(false);
                                        method.invoke(activityThread, args);
                                    } else
                                    {
                                        activity.recreate();
                                    }
                                }
                                catch (Throwable throwable)
                                {
                                    // On failure the callbacks are still unregistered. The rethrow
                                    // reaches the outer catch, which clears recreated so a plain
                                    // recreate follows.
                                    activitycompat.ActivityRecreator.mainHandler.post(new activitycompat.UnregisterCallbacksRunnable(application, callbacks));
                                    throw throwable;
                                }
                                // On success the unregister is posted rather than run now, so it
                                // runs after the token check already queued on this handler.
                                handler.post(new activitycompat.UnregisterCallbacksRunnable(application, callbacks));
                                recreated = true;
                            }
                        }
                    }
                    catch (Throwable throwable1)
                    {
                        // Any reflection failure, including the rethrow above, lands here and
                        // selects the plain recreate.
                        recreated = false;
                    }
                }
                // Fall back to a plain recreate when the reflective relaunch was unavailable or failed
                if (!recreated)
                    activity.recreate();
                return;
            case 6:
                ((androidx.emoji2.text.EmojiCompat.ListenerDispatcher) target).notifyInitialized();
                return;
            case 7:
                // The target is null-checked before the throw that ends this branch.
                check.Checks.checkNotNull(target);
                throw null;
            case 8:
                DashMediaSource dashmediasource = (DashMediaSource) target;
                dashmediasource.startLoadingManifest();
                return;
            case 9:
                ((SessionController.SessionListener)((PlaybackSession.Listener)target)).onSessionEvent();
                return;
            case 10:
                PlaybackSession playbackSession = (PlaybackSession) target;
                // The flag is set before update, so update runs with the session already marked
                // released.
                playbackSession.released = true;
                playbackSession.update();
                return;
            case 11:
                androidx.media3.exoplayer.rtsp.RtspMediaPeriod.maybeFinishPrepare((androidx.media3.exoplayer.rtsp.RtspMediaPeriod) target);
                return;
            case 12:
                ((HandlerThread) target).quit();
                return;
            case 13:
                // Drops one reference, and the new count is stored before it is checked. Example:
                // with refCount 1 the count becomes 0 and the resource is released. With refCount
                // 0 it becomes -1, and the IllegalStateException message is "-1".
                refcount.RefCounted refCounted = (refcount.RefCounted) target;
                int count = refCounted.refCount - 1;
                refCounted.refCount = count;
                if (count <= 0)
                {
                    if (count < 0)
                        throw new IllegalStateException(String.valueOf(refCounted.refCount));
                    refcount.Resource resource = refCounted.resource;
                    // The resource must be present once the count reaches zero; it is checked
                    // before release is called.
                    ProcessingUtils.checkNotNull(resource);
                    resource.release();
                }
                return;
            case 14:
                render.TextureSurface owner = (render.TextureSurface) target;
                Surface surface = owner.surface;
                // Listeners hear of the release only when a surface exists, and they hear of it
                // before anything is released.
                if (surface != null)
                {
                    for (render.TextureSurface.Listener listener : owner.listeners)
                        listener.onSurfaceReleased();
                }
                SurfaceTexture surfacetexture = owner.surfaceTexture;
                if (surfacetexture != null)
                    surfacetexture.release();
                if (surface != null)
                    surface.release();
                // Clearing both fields makes a repeat run harmless: no surface means no
                // notification and no release calls.
                owner.surfaceTexture = null;
                owner.surface = null;
                return;
            case 15:
                DefaultTimeBar defaulttimebar = (DefaultTimeBar) target;
                defaulttimebar.stopScrubbing(false);
                return;
            case 16:
                androidx.media3.ui.PlayerControlView view = (androidx.media3.ui.PlayerControlView) target;
                view.updateAll();
                return;
            case 17:
                Context context = (Context) target;
                // Each run builds a fresh pool with zero core threads and at most one thread. The
                // task is queued and one worker starts, and that worker ends soon after it goes
                // idle, because the keep-alive is zero.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new background.ContextTask(context, 1));
                return;
            case 18:
                check.Checks.checkNotNull(target);
                ProcessingUtils.requireNotNullNamed(null, "this$0");
                throw null;
            case 19:
                androidx.room.MultiInstanceInvalidationClient client = (androidx.room.MultiInstanceInvalidationClient) target;
                // The client must not be null; this check runs before the service is read.
                ProcessingUtils.requireNotNullNamed(client, "this$0");
                
                try
                {
                    androidx.room.IMultiInstanceInvalidationService service = client.service;
                    // With no bound service nothing happens: no clientId is stored and no observer
                    // is added.
                    if (service != null)
                    {
                        // The id returned by the service is stored before the observer is attached
                        // to the tracker.
                        client.clientId = service.registerCallback(client.callback, client.name);
                        androidx.room.InvalidationTracker tracker = client.invalidationTracker;
                        androidx.room.InvalidationTracker.Observer observer = client.observer;
                        if (observer == null)
                        {
                            ProcessingUtils.throwUninitialized("observer");
                            throw null;
                        }
                        tracker.addObserver(observer);
                    }
                }
                catch (RemoteException remoteexception)
                {
                    // A failed remote registration is only logged, so the caller never sees the
                    // exception.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", remoteexception);
                }
                return;
            case 20:
                tasks.TaskHolder holder = (tasks.TaskHolder) target;
                ProcessingUtils.requireNotNullNamed(holder, "this$0");
                holder.task.start();
                return;
            case 21:
                lists.ListProcessor.process((List) target);
                return;
            case 22:
                session.Session pending = (session.Session) target;
                RequestCallback callback = pending.callback;
                // The callback is optional, but finish is called either way.
                if (callback != null)
                    callback.onComplete();
                pending.finish();
                return;
            case 23:
                // Shows only the exception's message text.
                Toaster.show(((Exception) target).getMessage());
                return;
            case 24:
                ImageView imageview = ((HistoryActivity) target).binding.image;
                imageview.setFocusable(true);
                return;
            case 25:
                HomeActivity homeactivity = ((home.HomeCallback) target).activity;
                ProgressLayout progresslayout = (ProgressLayout) homeactivity.getBinding().progress.root;
                progresslayout.setState(1);
                return;
            case 26:
                events.EventDispatch dispatch = (events.EventDispatch) target;
                dispatch.listener.onEvent(dispatch.event);
                return;
            case 27:
                CustomSeekView customseekview = (CustomSeekView) target;
                customseekview.refresh();
                return;
            case 28:
                ((CustomTypeView) target).active = false;
                return;
            // Every tag without its own case comes here, and the target must be an EventHolder
            // whose event is posted to the event bus.
            default:
                events.EventBus.post(((events.EventHolder) target).event);
                break;
        }
    }
}
