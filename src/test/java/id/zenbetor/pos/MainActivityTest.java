package id.zenbetor.pos;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void loadsTheBundledPageOnEveryStart() {
        // Registers a fake WebView provider with Robolectric's shadow, so
        // WebView.getCurrentWebViewPackage returns it during activity setup.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "100.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        // The first instance is discarded; only the repeated start is asserted.
        Robolectric.setupActivity(MainActivity.class);
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        assertEquals("http://localhost", again.getBridge().getWebView().getUrl());
    }
}
