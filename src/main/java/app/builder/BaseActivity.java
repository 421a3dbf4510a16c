package app.builder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import com.etsy.android.soe.R;

import app.etsy.image.ImageLoaderHelper;
import app.data.util.DeviceUtils;
import app.data.util.PermissionUtils;
import app.resources2.ThemedContext;

/**
 * Base activity that wraps its base context, hosts the app bar and supplies the fragment injector.
 */
public abstract class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    public ImageLoaderHelper dataLoader;
    public AppBarHelper appBarHelper;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /** Set once the app bar shows an up or close button, which then closes this screen. */
    private boolean homeClosesScreen;

    @Override
    public void attachBaseContext(Context base) {
        // Every context this activity hands out is built on ThemedContext.
        ThemedContext context = new ThemedContext(base);
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static value, overwritten on every create.
        DeviceUtils.density = getResources().getDisplayMetrics().density;

        // Subclasses must call setContentView only after this point, because those overrides below
        // use appBarHelper.
        appBarHelper = new AppBarHelper();
        appBarHelper.attachToActivity(this);
    }

    /**
     * An overlay screen has no app bar and no window background of its own, so what it leaves
     * uncovered shows the screen under it.
     */
    public void setOverlayMode(boolean overlay) {
        if (overlay) {
            appBarHelper.hideAppBar();
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Shows the app bar's up arrow; pressing it closes this screen.
     */
    protected void setHomeAsUpEnabled(boolean enabled) {
        homeClosesScreen = enabled;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }

    protected void setUpButtonEnabled(boolean enabled) {
        setHomeAsUpEnabled(enabled);
    }

    /**
     * Like the up arrow, drawn as a close (X) button.
     */
    protected void setCloseButtonEnabled(boolean enabled) {
        setHomeAsUpEnabled(enabled);
        if (enabled && getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_24dp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (homeClosesScreen && item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending image loads are cancelled after the framework teardown.
        if (dataLoader != null) {
            dataLoader.cancelAll();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.handlePermissionResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Each setContentView attaches the helper again so it finds the app bar views of the new
     * layout.
     */
    public void setContentView(View view) {
        super.setContentView(view);
        appBarHelper.attachToActivity(this);
    }

    public void setTitle(CharSequence title) {
        // Null becomes an empty string, which the helper treats as clearing the title.
        title = title == null ? "" : title.toString();
        super.setTitle(title);
        appBarHelper.setTitleText(title, null);
    }

    public void setContentView(int layoutResId) {
        getDelegate().setContentView(layoutResId);
        appBarHelper.attachToActivity(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentView(view, params);
        appBarHelper.attachToActivity(this);
    }
}
