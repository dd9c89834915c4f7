/*
 * Runs the Cocos2d-x game activity backed by the native library cocos2dcpp. onCreate saves the
 * instance and builds the ad Handler, and the static helpers depend on both, so they only work
 * after onCreate. The static showSpotAd, showBanner and showOffWall methods post message ids to
 * that Handler, which calls the ad SDK on the UI thread and reports to native code through
 * onBannerInit. The activity also overlays a WebView with a back button, switching to portrait
 * while it is open. It shows an exit dialog that clears caches and kills the process, and has
 * helpers returning device ids, installed package names and the package name.
 */
package net.galsavik.game;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import ads.sdk.core.AdManager;
import ads.sdk.core.normal.banner.AdViewListener;
import ads.sdk.core.normal.banner.BannerManager;
import ads.sdk.core.normal.spot.SpotDialogListener;
import ads.sdk.core.normal.spot.SpotManager;
import ads.sdk.core.os.OffersManager;

@SuppressLint("SetJavaScriptEnabled")
public class NarutoSenki extends Cocos2dxActivity {
    WebView m_webView;
    FrameLayout m_webLayout = null;
    FrameLayout m_webLayout2 = null;
    Button m_backButton;
    /**
     * Set in initWebView during onCreate; the static helpers dereference it, so calling them
     * before onCreate throws.
     */
    static NarutoSenki instance = null;
    /**
     * Goes from 0 to 1 on the first received banner; while it is 0, a successful spot ad also
     * calls onBannerInit(1).
     */
    public static int check = 0 ;
    static {
        // Loaded when the class initializes, before any native method such as onBannerInit can be
        // called.
        System.loadLibrary("cocos2dcpp");
    }
    
    private void initWebView()
    {
    	instance = this;
    }
    public static NarutoSenki getInstance()
    {
    	return instance;
    }
    public void openWebview()
    {
    	// An overlay already open makes this a no-op; m_webLayout is only set once the posted
    	// Runnable runs.
    	if(m_webLayout != null)
    		return;
    	// Views are built on the UI thread, so this can be called from any thread.
    	runOnUiThread(new Runnable() {
            @Override
            public void run() {
        		m_webView =  new WebView(instance);
                m_webView.getSettings().setJavaScriptEnabled(true);
                m_webView.loadUrl("http://www.game.example/");
                m_webView.requestFocus();
                m_webView.setWebViewClient(new WebViewClient()
                {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // URLs containing "tel:" are dropped. Returning true for every URL keeps
                        // all other navigation inside this WebView.
                        if(url.indexOf("tel:")<0)
                            view.loadUrl(url);
                        return true;
                    }
                });
                m_webLayout = new FrameLayout(NarutoSenki.this);
                NarutoSenki.this.addContentView(m_webLayout,
                        new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                
                m_backButton = new Button(instance);
                     m_backButton.setBackgroundResource(R.drawable.btn);
                LinearLayout.LayoutParams lypt = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);  
                lypt.gravity = Gravity.RIGHT;  
                m_backButton.setLayoutParams(lypt); 
                     m_backButton.setOnClickListener(new View.OnClickListener()
                     {

                         @Override
                         public void onClick(View v)
                         {
                        	 
                             removeWebView();
                         }
                     });
                m_webLayout.addView(m_webView);
                m_webLayout.addView(m_backButton);
                
                // Portrait while the overlay is open; removeWebView switches back to landscape.
                NarutoSenki.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });                
    }
    public void removeWebView()
    {
    	// Does nothing when no overlay is open.
    	if(m_webLayout == null)
    		return;
    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    	m_webLayout.removeView(m_webView);
    	m_webView.destroy();
    	m_webLayout.removeView(m_backButton);
    	m_backButton.destroyDrawingCache();
    	// Clearing m_webLayout lets openWebview build a new overlay later.
    	m_webLayout = null;
    }
    @Override
    public Cocos2dxGLSurfaceView onCreateView(){
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // 5/6/5 bits of red/green/blue, no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer.
        glSurfaceView.setEGLConfigChooser(5, 6 , 5, 0, 16, 8);
        return glSurfaceView;
    }
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // instance must be set before the Handler and ads are set up, since the later static entry
        // points read it.
        initWebView();
        initHandler();
        setupAds();
    }
    public void showDialog(String title, String msg) {
        // Goes through mHandler, which was created when the activity was constructed on the main
        // thread, so the dialog is built there even when this is called from another thread.
        mHandler.obtainMessage(SHOW_DIALOG, new DialogMessage(title, msg)).sendToTarget();
    }
    private Handler mHandler = new Handler(){
    	public void handleMessage(Message msg){
    		switch(msg.what){ 
    		case SHOW_DIALOG:
    		{
    			final DialogMessage dm = (DialogMessage)msg.obj;
    			new AlertDialog.Builder(NarutoSenki.this).setTitle(dm.title).setMessage(dm.msg).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
    			
    			    @Override
    			
    			    public void onClick(DialogInterface dialog, int which) {
    			
    			        dialog.dismiss();
    			    }
    			}).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
    			
    			    @Override
    			
    			    public void onClick(DialogInterface dialog, int which) {
    			        // Ok deletes the cache directories and then kills this process; cancel
    			        // only dismisses.
    			        clearAllCache(NarutoSenki.getContext());
    			        android.os.Process.killProcess(android.os.Process.myPid());
    			    }
    			}).create().show();
    		}
    		break;
    		}
    	}
    };

    
    private void setupAds(){
    	AdManager.getInstance(this).init("YOUR_APP_ID", "YOUR_APP_SECRET", false, true);        
        SpotManager.getInstance(this).loadSpotAds();
        SpotManager.getInstance(this).setSpotOrientation(1);
        SpotManager.getInstance(this).setAnimationType(2);
    }
    /**
     * Configures the offers SDK with the user id and server callbacks and marks the launch;
     * onDestroy pairs this with onAppExit.
     */
    public static void setupTask(String userid){   	
    	OffersManager.getInstance(getContext()).setCustomUserId(userid);
		OffersManager.getInstance(getContext()).setUsingServerCallBack(true);
		OffersManager.getInstance(getContext()).onAppLaunch();
    }
    public static String getMac()
    {
        // Returns the Settings.Secure ANDROID_ID value, not a hardware address.
        return Settings.Secure.getString(getContext().getContentResolver(),
              Settings.Secure.ANDROID_ID);
    }
    
    public static String getMacAdress() {
        String macSerial = "";
        /* 获取WIFI的MAC地址 */
        String line ="";      
          
        try {
            // Runs cat on the wlan0 address file and keeps the first line it outputs, trimmed.
            Process pp = Runtime.getRuntime().exec(   
                    "cat /sys/class/net/wlan0/address ");   
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());   
            try (LineNumberReader input = new LineNumberReader(ir)) {
            // The loop ends at the first non-null line or at end of output; with no output, or on
            // an IOException, "" is returned.
            for (; null != line; ) {   
                line = input.readLine();   
                if (null != line) {   
                    macSerial = line.trim();// 去空格   
                    break;   
                }   
            }   
            } finally {
                // The child process is destroyed in finally, whether or not reading succeeded.
                pp.destroy();
            }
        } catch (IOException ex) {   
            // 赋予默认值   
            ex.printStackTrace();   
        }   
       return macSerial;
    }

    
    public static String getImei()
    {
    	 TelephonyManager telephonyManager = (TelephonyManager)instance.getSystemService(Context.TELEPHONY_SERVICE);
         // Uses instance, so onCreate must have run.
         return telephonyManager.getDeviceId();
    }
    
    public String[] getPackages(){
        PackageManager pManager = super.getPackageManager();
        List<PackageInfo> mPackageInfo = pManager.getInstalledPackages(0); //0代表取所有的
        // Flags 0 request basic package info; the array has one slot per installed package.
        String appList[] = new String[mPackageInfo.size()];
        if (mPackageInfo != null) { 
            for (int i = 0; i < mPackageInfo.size(); i++) { 
                appList[i] = mPackageInfo.get(i).packageName; //获取应用包名
            }
        }
        return appList;
    }
    
    public static String getCurrentName()
    {
    	return instance.getPackageName();
    }
    
    
    /**
     * Clears the internal cache, the external cache only when external storage is mounted, and the
     * app_webview folder next to the files directory.
     */
    public static void clearAllCache(Context context) {          
        deleteDir(context.getCacheDir());          
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {              
            deleteDir(context.getExternalCacheDir());          
        }     
        deleteDir(new File(context.getFilesDir().getParent() + "/app_webview"));
      }   
    
    //递归删除目录
    private static boolean deleteDir(File dir) {     
    	 // Children are deleted first, because File.delete only removes empty directories. The
    	 // first child that fails stops the walk and returns false; a plain file goes straight to
    	 // delete.
    	 if (dir != null && dir.isDirectory()) {              
             String[] children = dir.list();              
             for (int i = 0; i < children.length; i++) {                  
            	 boolean success = deleteDir(new File(dir, children[i]));                  
                 if (!success) {                      
                     return false;                  
                 }              
             }          
         }          
         return dir.delete(); 
    	}
    
    /**
     * SHOW_DIALOG is handled by mHandler; the other three ids go to the static handler.
     */
    public static final int SHOW_DIALOG = 1;
    public static final int SHOW_SPOT_AD = 2;
    public static final int SHOW_BANNER = 3;
    public static final int SHOW_OFFERWALL = 4;    
    private static Handler handler = null;
    private LinearLayout mBannerLayout;
    private void initHandler(){
		// Created on the UI thread in onCreate and kept static so the static entry points can post
		// to it.
		handler = new Handler() {
		    @Override    
		    public void handleMessage(Message msg) {
		        switch(msg.what){
		        case SHOW_BANNER:{
		            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;		            
	  			  	View adView = BannerManager.getInstance(NarutoSenki.this).getBanner(NarutoSenki.this);
	  			  	
	  			  	// A null banner view is skipped: no listener is set and nothing is added.
	  			  	if (adView != null) {
	  				// 监听广告条接口
	  			  	BannerManager.getInstance(NarutoSenki.this).setAdListener(new AdViewListener() {
	
	  			  	@Override
	  			  	public void onSwitchedAd() {
	
	  			  	}
	
	  			  	@Override
	  			  	public void onReceivedAd() {
	  			  		// Only the first received banner shows the toast, bumps check and tells
	  			  		// native code through onBannerInit(1).
	  			  		if(check == 0)
	  			  		{
		  			  		showTipsInUiThread("广告加载成功,您将获得更佳的体验", Toast.LENGTH_SHORT);
		  			  		check ++;
		  			  		onBannerInit(1);
	  			  		}
	  			  	}
	
	  			  	@Override
	  			  	public void onFailedToReceivedAd() {
	  			  		
	  			  	}
			  		});
			  				// The banner is overlaid at the top center of the content.
			  				NarutoSenki.this.addContentView(adView, layoutParams);
		            }
	 
		           break;
		        }
		        case SHOW_SPOT_AD:
		        {
		        	SpotManager.getInstance(NarutoSenki.this).showSpotAds(NarutoSenki.this, new SpotDialogListener() {
	  				@Override
	  				public void onShowSuccess() {
	  					if(check == 0)
	  					{
	  						// check is not incremented here, so each successful spot ad calls
	  						// onBannerInit(1) until a banner has been received.
	  						onBannerInit(1);
	  					}
	  			        
	  				}
	  				@Override
	  				public void onShowFailed() {
	  				}
	  				@Override
	  				public void onSpotClosed() {
	  			                showTipsInUiThread("火影战记因您的支持与迁就而得以延续", Toast.LENGTH_SHORT);
	  				}
	  				@Override
	  				public void onSpotClick(boolean isWebPage) {
	
	  				}
		        	});
		        	break;
		         }
		         case SHOW_OFFERWALL: {
		        	 OffersManager.getInstance(NarutoSenki.this).showOffersWall();
		        	 break;
		         }
		    }
		
		    super.handleMessage(msg);    
		    }
	};	
    }
    
   /**
    * Needs initHandler to have run; handler is null before that.
    */
   private synchronized static void sendMsgToHandler(int msgId){
	Message msg = handler.obtainMessage();
	msg.what = msgId;
	msg.sendToTarget();
   }
   
   public static void showTipsInUiThread(final String message, final int duration) {
	// Toast creation is posted to the UI thread through instance.
	instance.runOnUiThread(new Toaster(message, duration));
   }
   @Override
   protected void onDestroy() {
		super.onDestroy();
		// Pairs with onAppLaunch in setupTask.
		OffersManager.getInstance(this).onAppExit();
		
	}
   /**
    * Implemented in the cocos2dcpp library loaded in the static initializer.
    */
   private native void onBannerInit(int status);
	/**
	 * Posts SHOW_SPOT_AD so the spot ad is shown on the handler's thread.
	 */
	public static void showSpotAd(){
		sendMsgToHandler(SHOW_SPOT_AD);
	}
	
	public static void showBanner(){
		sendMsgToHandler(SHOW_BANNER);
	}
	
	public static void showOffWall(){
		sendMsgToHandler(SHOW_OFFERWALL);
	}
}
