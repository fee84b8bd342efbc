package com.selbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.selbero.ui.activities.splash_screen.SplashActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start: the manifest's application, the splash's content, the screen the splash asks for. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsItsContentThenAsksForTheNextScreen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof MyApp);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int step = 0; next == null && step < 300; step++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(app).getNextStartedActivity();
            if (step == 5) {
                View start = splash.findViewById(R.id.tv_start);
                assertNotNull("splash content is set", start);
            }
        }
        assertNotNull("the splash asks for the next screen", next);
        String screen = next.getComponent().getClassName();
        assertTrue(screen, Arrays.asList("com.selbero.ui.activities.language.LanguageScreen",
                "com.selbero.ui.activities.home.HomeActivity",
                "com.selbero.ui.activities.app_themes.full_screen.AppThemeFullScreen").contains(screen));
    }
}
