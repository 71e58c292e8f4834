/*
 * Drives FcmService directly through Robolectric's service controller and inspects what lands in
 * the shadow NotificationManager. A message with a deeplink gives one notification on the app's
 * default channel. Its tap intent resolves to DeeplinksHandlerActivity, which opens the specials
 * page. A message with a local image gets the big-picture style. A new push token is checked by
 * waiting until ApiStub has recorded it under auth/push_token.
 */
package com.quarovex.yaapteka.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.quarovex.yaapteka.AppRunner;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.WithApiStub;
import com.quarovex.yaapteka.ui.deeplinks.DeeplinksHandlerActivity;
import com.quarovex.yaapteka.ui.home.Screen;
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment;

import apistub.ApiStub;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The push job: a message with a deeplink posts a notification on the app's channel; its tap opens the page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class FcmServiceTest extends WithApiStub {

    @Test
    public void messageWithDeeplinkPostsNotificationThatOpensItsPage() {
        // Stores a city first, the state StartTest shows the app needs in order to open its tabs
        // instead of the welcome slides.
        AppRunner.storeCity();
        FcmService service = Robolectric.buildService(FcmService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("yaapteka@fcm.googleapis.com")
                .addData("title", "Новая акция").addData("body", "Всё для простуды")
                .addData("deeplink", "yaapteka://open?screen=specials&target=2").build());

        NotificationManager manager = (NotificationManager) AppRunner.app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // The message must post exactly one notification.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals(AppRunner.app().getString(R.string.default_notification_channel_id), notification.getChannelId());
        assertEquals("Новая акция", notification.extras.getString(Notification.EXTRA_TITLE));

        // the tap: the system resolves the link to the app's handler
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // MATCH_DEFAULT_ONLY resolves the saved intent the way an implicit startActivity would.
        // The match must be the app's handler activity.
        ResolveInfo handler = AppRunner.app().getPackageManager().resolveActivity(tap, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(DeeplinksHandlerActivity.class.getName(), handler.activityInfo.name);
        // The handler is launched with the tap's own intent, with the resolved class name set on
        // it explicitly.
        DeeplinksHandlerActivity shown = AppRunner.launch(DeeplinksHandlerActivity.class,
                tap.setClassName(AppRunner.app(), handler.activityInfo.name)).get();
        assertTrue(Screen.shows(shown, "Средства от простуды и насморка."));
        // The page on screen must be SpecialDetailFragment, the target that the screen=specials
        // link names.
        assertEquals(SpecialDetailFragment.class, AppRunner.page(shown).getClass());
    }

    @Test
    public void messageWithImageShowsBigPicture() throws Exception {
        File image = new File(AppRunner.app().getCacheDir(), "push.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 40x20 PNG in the cache directory is the picture; its file URI goes into
            // image_url_android.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FcmService service = Robolectric.buildService(FcmService.class).create().get();
        // Firebase delivers messages on a worker thread, where Glide may block for the picture
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage.Builder("yaapteka@fcm.googleapis.com")
                .addData("title", "Новинка").addData("body", "Витамины").addData("screen", "specials")
                .addData("image_url_android", Uri.fromFile(image).toString()).build()));
        delivery.start();
        // Waits through AppRunner.idleUntil instead of joining, so the main thread keeps running
        // while the delivery thread works.
        assertTrue(AppRunner.idleUntil(() -> !delivery.isAlive()));
        NotificationManager manager = (NotificationManager) AppRunner.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The compat template name in the extras tells which NotificationCompat style was applied.
        assertEquals(NotificationCompat.BigPictureStyle.class.getName(), notification.extras.getString(NotificationCompat.EXTRA_COMPAT_TEMPLATE));
    }

    @Test
    public void newTokenReachesTheServer() {
        FcmService service = Robolectric.buildService(FcmService.class).create().get();
        service.onNewToken("push-token-1");
        // The token is sent in the background, so the app is idled until ApiStub has recorded an
        // auth/push_token request; push_token is then read from the first one.
        assertTrue(AppRunner.idleUntil(() -> !ApiStub.recorded("auth/push_token").isEmpty()));
        assertEquals("push-token-1", ApiStub.recorded("auth/push_token").get(0).get("push_token").getAsString());
    }
}
