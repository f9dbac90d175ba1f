/*
 * Presents one WebView page in an action bar activity. The page comes from an intent extra naming
 * a bundled asset, else from saved WebView state, else from a default URL resource. Lifecycle
 * callbacks forward pause and resume to the WebView and start or stop cookie syncing. Saved
 * instance state carries WebView history back into onCreate. The refresh menu item, kept from
 * onCreateOptionsMenu, reloads the page and holds the progress spinner toggled by showProgress and
 * hideProgress.
 */
package com.mivorio.dev494239.app595677;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website376888 extends SherlockActivity {
	
	/**
	 * Shared across all instances because it is static; only onCreate uses it, for the logo.
	 */
	private static ButtonIconLoader drawableLoader = new ButtonIconLoader();	

	WebView webView; 
	/**
	 * Assigned in onCreateOptionsMenu, so the progress methods check for null and skip work before
	 * then.
	 */
	private MenuItem refreshItem;
	
	/**
	 * -1 signals "not yet resolved"; onCreate asks ActionBarHelper for a value and onStart
	 * reapplies it.
	 */
	int actionBarStyle = -1;
	private int spareStyle = -1;
	boolean reserved = false;
	boolean showProgressOnCreate = false;
	boolean geolocationEnabled = false;
	
	/**
	 * Controls all four zoom settings at once in onCreate.
	 */
	private boolean zoomEnabled = true;
	
	/**
	 * Calls a public no-argument WebView method found by name, letting pause and resume reach the
	 * WebView only where the platform offers them. Any lookup or invocation exception is
	 * discarded.
	 */
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			try {
				WebView.class.getMethod(name).invoke(webView);
			} catch (NoSuchMethodException e) {			
				//ignore
			} catch (IllegalAccessException e) {				
				//ignore
			} catch (InvocationTargetException e) {								
				//ignore
			}
		}
	}
	
	/**
	 * Puts an indeterminate progress layout on the refresh item; hideProgress removes it by
	 * setting the action view to null.
	 */
	protected final void showProgress() {
		if (refreshItem != null) refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}
	
	protected final void hideProgress() {
		if (refreshItem != null) refreshItem.setActionView(null);
	}


    /**
     * Runs only when the WebView has no history, since onKeyDown handles back presses otherwise.
     */
    @Override
    public void onBackPressed() {
        ActivityHelper.onActivityBackPressed(this);
    	super.onBackPressed();
    }
	

    @SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.website376888);
        
        //ActionBar customisation
        if (actionBarStyle == -1) {
        	actionBarStyle = ActionBarHelper.getActionBarStyle(this);
        }
               
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {                

            Drawable actionBarLogo = drawableLoader.loadDrawable(this, "button_grid");
                    
            ActionBarHelper.setupActionBar(actionBar, false, actionBarLogo);
            ActionBarHelper.applyActionBarStyle(this, actionBar, actionBarStyle);
                     
        }
        
        // Has to run before onPause and onResume use getInstance.
        CookieSyncManager.createInstance(this);    
	    
        webView = (WebView) findViewById(R.id.webView1);
        
        webView.setWebChromeClient(new ChromeClient376888(this));
        if (geolocationEnabled) {
        	webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new WebClient376888(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        
        // App-private database directory derived from the package name, e.g. a.b gives
        // /data/data/a.b/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");  
        
        webView.getSettings().setDomStorageEnabled(true);
        
        // Guarded because WebSettings.PluginState is only available from API level 8.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
	    webView.setDownloadListener(new DownloadListener376888(this));
	    
	    String pageToLoad = "";
	    
	    //Check to see if there is an intent to load a specific page
	    
	    Intent intent = getIntent();

	    if (intent != null) {
	    	pageToLoad = intent.getStringExtra("com.mivorio.dev494239.app595677.NAVIGATION_PAGE");	    	
	    }
	    
	    if (pageToLoad != null && !pageToLoad.equals("")) {
	    	
			String url = "file:///android_asset/Website376888" + pageToLoad;		
			webView.loadUrl(url);
	    	
	    } else if (savedInstanceState != null) {   
	    	// Restores WebView history saved by onSaveInstanceState, unless a page extra took
	    	// precedence above.
	    	webView.restoreState(savedInstanceState);	    	
	    } else {
			webView.loadUrl(getString(R.string.Website376888_webview_content)); 
	    }
	    
	    // Banner	    
	    /* Initialise the banner */  
	    BannerPosition bannerPosition = BannerPosition.NONE;
	    
	    LinearLayout layout = (LinearLayout) findViewById(R.id.contentLayout);
	    ActivityHelper.setupBanner(this, layout, bannerPosition);
	    
	    AppInitializer.initialize(this);
                
    }    
    
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch(id) {
        case 0:
        	// Only id 0 is built here, by DialogFactory; others go to the default, which returns
        	// null for unknown ids.
        	dialog = DialogFactory.createDialog(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;
    }
    
    @SuppressLint("InlinedApi")
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	MenuInflater inflater = getSupportMenuInflater();
    	inflater.inflate(R.menu.webview_options_menu, menu);  
    	
    	//Add the default menu
    	ActionBarHelper.addDefaultMenu(inflater, menu);

    	// May be null if the menu has no refresh item, which leaves the progress methods with
    	// nothing to change.
    	refreshItem = menu.findItem(R.id.refresh);
    	
    	// A progress request flagged before the menu existed is shown now that the item is known.
    	if (showProgressOnCreate) {
    		showProgress();
    	}
    	
    	return super.onCreateOptionsMenu(menu);
    }
    
	@Override
	protected void onDestroy() {
	
		ActivityHelper.onActivityDestroy(this);
		super.onDestroy();
	}
	  

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consumes back while the WebView has history; otherwise default handling runs and leads
        // to onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack(); 
            return true;
        }		                  
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
                
        boolean handled = true;
        // Refresh reloads the page; other items pass to ActionBarHelper, then the superclass,
        // giving false only if neither handles them.
        switch (item.getItemId()) {
        case R.id.refresh:
            if (webView != null) {            	
            	webView.reload();            	
            }
        	break;
        default:
            if (!ActionBarHelper.handleMenuItem(this, item)) {
            	if (!super.onOptionsItemSelected(item)) {
            		handled = false;
            	}	
            }
        	break;
        }    	
        
        return handled;
    }    
    
    
    @Override
	protected void onPause() {
        ActivityHelper.onActivityPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
        // Paired with startSync in onResume.
        CookieSyncManager.getInstance().stopSync();
	}
	
	 @Override
     protected void onPrepareDialog(int id, Dialog dialog) {
             super.onPrepareDialog(id, dialog);
     } 

	@Override
	protected void onResume() {

		super.onResume();
		invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();		
        ActivityHelper.onActivityResume(this);
	}

	 /**
	  * The superclass's state (views, managed dialogs) and the WebView's are written to the bundle.
	  */
	 @Override
     protected void onSaveInstanceState(Bundle outState) {
    	 super.onSaveInstanceState(outState);
    	 // Same bundle onCreate hands to restoreState when no page extra is present.
    	 webView.saveState(outState);
     }
	

    @Override
    protected void onStart() {
        super.onStart();            	
        ActivityHelper.onActivityStart(this);
        // Re-applies the style settled in onCreate whenever the activity starts.
        ActionBarHelper.refreshActionBarStyle(getSupportActionBar(), actionBarStyle);
    }
    
    @Override
    protected void onStop() {
        super.onStop();       
        ActivityHelper.onActivityStop(this);
        
    }
      
}
