/*
 * Robolectric tests of the privacy prompt PopActivity, which reach its views by position. The
 * content frame's first child holds a layout whose child 1 is the agreement text and whose child 2
 * is a row with reject at index 0 and agree at index 1. The tests check the app name and agreement
 * text, that reject finishes the activity, and that agree starts the game and finishes.
 */
package com.bytedance.sdk.advert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;

import net.galsavik.game.NarutoSenki;
import net.galsavik.game.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopActivityTest {
    private PopActivity pop;
    private ViewGroup layout;

    @Before
    public void show() {
        pop = Robolectric.setupActivity(PopActivity.class);
        ViewGroup content = (ViewGroup) pop.findViewById(android.R.id.content);
        layout = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    private void click(int button) {
        ((ViewGroup) layout.getChildAt(2)).getChildAt(button).performClick();
    }

    @Test
    public void showsAppNameAndAgreement() {
        String text = ((EditText) layout.getChildAt(1)).getText().toString();
        // The app name is expected inside full-width brackets.
        assertTrue(text.contains("（" + pop.getString(R.string.app_name) + "）"));
        assertTrue(text.contains("不会出售您的个人信息"));
    }

    @Test
    public void rejectFinishes() {
        click(0);
        assertTrue(pop.isFinishing());
    }

    @Test
    public void agreeStartsTheGame() {
        click(1);
        assertEquals(NarutoSenki.class.getName(), shadowOf(pop).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pop.isFinishing());
    }
}
