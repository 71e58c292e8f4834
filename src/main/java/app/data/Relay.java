/*
 * Adapts one stored target object to several callback interfaces, with an int kind picking the
 * branch in then and accept. Each method casts target to the type it needs, so a Relay only works
 * for the methods whose type matches the target it was built with. The roles cover registering
 * handlers on a proxy, posting a gzip-compressed JSON batch and mapping the HTTP outcome to a
 * response, publishing a native component, cleaning an uploader's store, cancelling a future,
 * bridging or reading task results, and forwarding UI events. Fields are final and set only in the
 * constructor.
 */
package app.data;

import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.quarovex.yaapteka.ui.articles.ArticlesFragment;
import com.quarovex.yaapteka.ui.auth.AuthFragment;
import com.quarovex.yaapteka.ui.cart.CartFragment;
import com.quarovex.yaapteka.ui.feedback.FeedbackFragment;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchFragment;
import com.quarovex.yaapteka.ui.items.BaseItemsFragment;
import com.quarovex.yaapteka.ui.items_filter.FasetFragment;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity;
import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment;
import com.quarovex.yaapteka.ui.splash.SplashActivity;
import com.quarovex.yaapteka.ui.stores.StoresFragment;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.valueobject.Item;
import com.quarovex.yaapteka.valueobject.Store;
import com.yandex.mapkit.geometry.Point;

import components.DeferredValue;
import components.ValueProvider;

import crash.NativeComponent;
import crash.NativeComponentProxy;

import encoding.Encoder;
import encoding.EncodingException;

import events.Signal;

import filters.FacetOption;

import functions.ValueCallback;

import handlers.EventHandler;
import handlers.HandlerSource;
import handlers.PlaceholderSource;

import json.JsonEncoder;

import locking.Guard;

import logs.Logger;

import protocol.BatchRequest;
import protocol.ResponseBody;
import protocol.ResponseParser;

import proxies.SourceProxy;

import upload.Uploader;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Several small callbacks bound to {@code target}; {@code kind} selects which behaviour a method has. */
public final class Relay implements Guard.Action, HandlerSource, DeferredValue.ReadyHandler, Continuation,
        OnCompleteListener, ValueCallback, ActivityResultCallback {
    /**
     * Only then and accept read kind; all other methods ignore it.
     */
    public final int kind;
    /**
     * Cast per method at call time; a target of the wrong type throws ClassCastException there,
     * not at construction.
     */
    public final Object target;

    public Relay(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public void register(EventHandler handler) {
        SourceProxy proxy = (SourceProxy) this.target;
        // Locking the proxy makes the placeholder check, the queueing and the registration one
        // step for any other code that locks the same proxy.
        synchronized (proxy) {
            // While only the placeholder source is set, handlers are also queued on the proxy.
            if (proxy.source instanceof PlaceholderSource) {
                proxy.pendingHandlers.add(handler);
            }
            // The handler is registered on the current source in both cases.
            proxy.source.register(handler);
        }
    }

    public Object send(Object obj) throws IOException {
        UploadBackend backend = (UploadBackend) this.target;
        UploadBackend.Request request = (UploadBackend.Request) obj;
        Logger.logf("CctTransportBackend", "Making request to: %s", request.url);
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here, so a 301, 302 or 307 reaches the caller with its
        // Location URL.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.2"));
        // Declares a gzip body, which matches the GZIPOutputStream wrapped around the connection's
        // stream below.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing both streams at the end of this block finishes the gzip data before the response
        // code is read.
        try (OutputStream outputStream = connection.getOutputStream();
                OutputStream stream = new GZIPOutputStream(outputStream)) {
            Encoder encoder = backend.encoder;
            BatchRequest body = request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            ((JsonEncoder) encoder).encode(body, writer);
        } catch (ConnectException | UnknownHostException e) {
            Logger.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new UploadBackend.Response(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logger.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new UploadBackend.Response(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        Logger.log("CctTransportBackend", "Status Code: " + responseCode);
        Logger.log("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
        Logger.log("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
        // 301, 302 and 307 skip to the Location branch; any other non-200 code is returned as is,
        // and only 200 has its body parsed.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new UploadBackend.Response(responseCode, null, 0L);
            }
            // The body is decompressed only when the server says it is gzip.
            try (InputStream inputStream = connection.getInputStream();
                    InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                            ? new GZIPInputStream(inputStream)
                            : inputStream) {
                // The delay parsed from the body becomes the third field, so a 200 yields
                // Response(200, null, delay).
                long delay = ((ResponseBody) ResponseParser.parse(
                        new BufferedReader(new InputStreamReader(stream)))).delay;
                return new UploadBackend.Response(responseCode, null, delay);
            }
        }
        // A missing Location header makes new URL throw MalformedURLException, which leaves send
        // as an IOException.
        String location = connection.getHeaderField("Location");
        return new UploadBackend.Response(responseCode, new URL(location), 0L);
    }

    @Override
    public void onReady(ValueProvider provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) this.target;
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the component that the provider now holds in the proxy's holder.
        proxy.component.set((NativeComponent) provider.get());
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.target;
        // Returns null because the action has no result; its only effect is the store cleanup.
        uploader.store.cleanUp();
        return null;
    }

    @Override
    public void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public Object then(Task task) throws IOException {
        switch (this.kind) {
            case 4: {
                // Kind 4 copies the task's result or exception into the source. trySet does not
                // throw if the source is already complete, and a failed task with no exception
                // throws NullPointerException here.
                TaskCompletionSource source = (TaskCompletionSource) this.target;
                if (task.isSuccessful()) {
                    source.trySetResult(task.getResult());
                } else {
                    Exception exception = task.getException();
                    Objects.requireNonNull(exception);
                    source.trySetException(exception);
                }
                return null;
            }
            default: {
                // Every kind but 4 reads a bundle; getResult rethrows an IOException from the task
                // directly, and a null bundle counts as the service not being available.
                Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                String string = bundle.getString("registration_id");
                // registration_id wins, then unregistered. With neither present, an error of RST
                // becomes INSTANCE_ID_RESET, another error text such as X becomes
                // IOException("X"), and no error logs the bundle and falls back to
                // SERVICE_NOT_AVAILABLE.
                if (string == null && (string = bundle.getString("unregistered")) == null) {
                    String string2 = bundle.getString("error");
                    if ("RST".equals(string2)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (string2 != null) {
                        throw new IOException(string2);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                return string;
            }
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        // Passes the permission result map on together with the activity held in target.
        SplashActivity.onPermissionsResult((SplashActivity) this.target, (Map) obj);
    }

    @Override
    public void accept(Object obj) {
        // Kinds 7 to 15 each pick a handler, and any other kind, including those below 7, is
        // treated as a store click.
        switch (this.kind) {
            case 7:
                ArticlesFragment.onArticleClick((ArticlesFragment) this.target, (BaseSection.Click) obj);
                return;
            case 8:
                AuthFragment.onTextChanged((AuthFragment) this.target, (CharSequence) obj);
                return;
            case 9:
                CartFragment.onCartClick((CartFragment) this.target, (BaseSection.Click) obj);
                return;
            case 10:
                FeedbackFragment.onSignal((FeedbackFragment) this.target, (Signal) obj);
                return;
            case 11:
                ItemsSearchFragment.onNumberChanged((ItemsSearchFragment) this.target, (Integer) obj);
                return;
            case 12:
                BaseItemsFragment.onItemClick((BaseItemsFragment) this.target, (Item) obj);
                return;
            case 13:
                FasetFragment.onFacetSelected((FasetFragment) this.target, (FacetOption) obj);
                return;
            case 14:
                NavigationActivity.onStateChanged((NavigationActivity) this.target, (Boolean) obj);
                return;
            case 15:
                OrderDetailFragment.onPointSelected((OrderDetailFragment) this.target, (Point) obj);
                return;
            default:
                StoresFragment.onStoreClick((StoresFragment) this.target, (Store) obj);
                return;
        }
    }
}
