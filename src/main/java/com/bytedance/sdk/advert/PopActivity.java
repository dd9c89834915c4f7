/*
 * Shows a privacy-consent screen. A transparent full-screen window holds a white panel inset 50 dp
 * on each side. The panel stacks a title row, a read-only text area and a row with reject and
 * agree buttons. The text is an intro sentence naming the app, followed by the asset costom.txt,
 * or agreement.txt when that cannot be read. Both buttons hand this activity to
 * RejectClickListener or AgreeClickListener, which decide what happens next.
 */
package com.bytedance.sdk.advert;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.galsavik.game.R;

/**
 * 隐私保护弹窗activity
 */
public class PopActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示，属性
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout rootLayout=new FrameLayout(this);
        ViewGroup.LayoutParams rootParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootParams);
        // Fully transparent root, so only the white panel covers whatever lies behind the window.
        rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
        setContentView(rootLayout);

        //设置隐私保护
        //获取屏幕宽度，设置屏幕大小
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int height =dm.heightPixels;
        int width = dm.widthPixels;

        LinearLayout layout=new LinearLayout(this);
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        // Margins of 50 dp on all four sides inset the panel; the text height below relies on the
        // top and bottom ones.
        params.bottomMargin = dpToPx(50);
        params.topMargin = dpToPx(50);
        params.leftMargin = dpToPx(50);
        params.rightMargin = dpToPx(50);
        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        rootLayout.addView(layout);

        //设置标题栏
        TextView textView=new TextView(this);
        // The title row is 50 dp tall, one of the fixed heights subtracted when sizing the text
        // area.
        LinearLayout.LayoutParams titleParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(50));
        textView.setLayoutParams(titleParams);
        textView.setText("用户隐私保护");
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(15);
        textView.setTextColor(Color.parseColor("#000000"));
        layout.addView(textView);

        //设置可回滚文本框
        final StringBuilder agreement = new StringBuilder();
        // try-with-resources closes the reader. Any exception while opening or reading costom.txt,
        // such as a missing asset, switches to agreement.txt.
        try(InputStreamReader isr =new InputStreamReader(getResources().getAssets().open("costom.txt"))){
            BufferedReader bf=new BufferedReader(isr);
            String content;
            // Each line is followed by a newline and two tabs, so every later paragraph gets the
            // same indent as the "\t\t" that opens the intro text.
            while ((content=bf.readLine())!=null)
                agreement.append(content).append("\n\t\t");
        }catch(Exception e1){
            try(InputStreamReader isr =new InputStreamReader(getResources().getAssets().open("agreement.txt"))){
                BufferedReader bf=new BufferedReader(isr);
                String content;
                while ((content=bf.readLine())!=null)
                    agreement.append(content).append("\n\t\t");
            }catch(Exception e2){
                // If both assets fail, agreement stays empty and only the intro sentence is shown.
                e2.printStackTrace();
            }
        }
        EditText editText = new EditText(this);
        // 190 dp = 50 top margin + 50 bottom margin + 50 title + 40 button row, so the panel
        // exactly fills the screen height; at 1920 px and density 3 this gives 1920 - 570 = 1350
        // px.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height - dpToPx(190));
        editText.setLayoutParams(textParams);
        editText.setTextSize(15);
        // Not focusable by touch, so a tap does not start editing or bring up the keyboard, while
        // the EditText still holds the long text.
        editText.setFocusableInTouchMode(false);
        editText.setTextColor(Color.parseColor("#cc000000"));
        editText.setPadding(dpToPx(15),0,dpToPx(15),0);
        editText.setBackgroundColor(Color.parseColor("#00000000"));
        // The app name comes from the string resource app_name; the agreement text follows the
        // intro after a newline and indent.
        editText.setText("\t\t感谢您对（"+ getResources().getString(R.string.app_name) +"）的信任，我们将按法律法规要求，采取严格的安全保护措施，保护您的个人隐私信息。在此，我们郑重的提醒您:\n\t\t" + agreement);
        layout.addView(editText);

        //设置拒绝和同意按钮
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(linearLayout);

        //添加拒绝
        final TextView noTv = new TextView(this);
        // The screen width minus the 100 dp of side margins, halved, so the two buttons share the
        // panel width; 1080 px at density 3 gives (1080 - 300) / 2 = 390 px each.
        LinearLayout.LayoutParams noParams=new LinearLayout.LayoutParams((width-dpToPx(100))/2,  dpToPx(40));
        noTv.setLayoutParams(noParams);
        noTv.setText("拒绝");
        noTv.setTextColor(Color.parseColor("#cc000000"));
        noTv.setGravity(Gravity.CENTER);
        noTv.setTextSize(15);
        noTv.setBackgroundColor(Color.parseColor("#44cccccc"));
        // Gets this activity so the listener can act on the dialog, for example by closing it.
        noTv.setOnClickListener(new RejectClickListener(this));
        linearLayout.addView(noTv);

        //添加同意
        final TextView okTv = new TextView(this);
        LinearLayout.LayoutParams okParams=new LinearLayout.LayoutParams((width-dpToPx(100))/2,  dpToPx(40));
        okTv.setLayoutParams(okParams);
        okTv.setText("同意");
        okTv.setTextColor(Color.parseColor("#ffffff"));
        okTv.setGravity(Gravity.CENTER);
        okTv.setTextSize(15);
        okTv.setBackgroundColor(Color.parseColor("#ffb200"));
        // The agree button uses the same width and height as reject, so the row splits evenly.
        okTv.setOnClickListener(new AgreeClickListener(this));
        linearLayout.addView(okTv);


    }
    /**
     * dp转px
     * */
    private int dpToPx(float dpValue){
        final float scale =getResources().getDisplayMetrics().density;
        // Multiplies by density and adds 0.5 to round to the nearest pixel; 50 dp at density 2.75
        // gives 137.5 + 0.5, which becomes 138.
        return(int)(dpValue * scale + 0.5f);
    }
}
