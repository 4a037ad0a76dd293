/*
 * Drives the intro, the main menu, the level menu and the credits with timed waits and taps in
 * screen pixels on the 480 x 800 surface. It then checks which screen is current, the banner, the
 * links opened through activity intents, and the buttons' state. Main-menu rows are hit at fixed
 * heights: H * 3/16 opens the level menu, H * 7/16 and H - 20 open links, and H * 11/16 opens the
 * credits. Thirteen seconds from launch reaches a main menu that accepts taps, and the menu's
 * private hover flags are read by reflection.
 */
package com.welneno.spriteexploderlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.welneno.spriteexploderlite.device.Phone;
import com.welneno.spriteexploderlite.screen.Creditos;
import com.welneno.spriteexploderlite.screen.IntroScreen;
import com.welneno.spriteexploderlite.screen.Menu;
import com.welneno.spriteexploderlite.screen.MenuNiveles;
import com.welneno.spriteexploderlite.screen.WorldScreen;
import com.welneno.spriteexploderlite.util.GuardaPartidas;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The intro, the main menu, the level menu and the credits. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    private static final int W = Phone.WIDTH, H = Phone.HEIGHT;
    private final Phone phone = new Phone();

    @Before
    public void startApp() {
        phone.start();
    }

    @Test
    public void introShowsStudioLogoThenGameLogoThenMainMenuWithBanner() {
        // At 4.3 s the first logo is still showing; by 4.7 s pantallaLogo has turned false.
        phone.waitSeconds(4.3);
        assertTrue(((IntroScreen) phone.screen()).pantallaLogo);
        phone.waitSeconds(0.4);
        assertFalse(((IntroScreen) phone.screen()).pantallaLogo);
        phone.waitSeconds(6.1);
        // At 10.8 s the intro is still on screen without a banner; by 11.3 s the main menu has
        // taken over and shown the banner.
        assertTrue(phone.screen() instanceof IntroScreen);
        assertFalse(phone.bannerVisible());
        phone.waitSeconds(0.5);
        assertTrue(phone.screen() instanceof Menu);
        assertTrue(phone.bannerVisible());
    }

    @Test
    public void mainMenuIgnoresEarlyTapsAndReleasesOutsideAndOpensLinksInPlace() throws Exception {
        phone.waitSeconds(11.2);
        Menu menu = (Menu) phone.screen();
        // At 11.2 s the main menu is already current, but a tap on its top row leaves it in place.
        phone.tap(W / 2, H * 3 / 16);
        assertSame(menu, phone.screen());
        phone.waitSeconds(1.5);
        phone.press(W / 2, H * 7 / 16);
        // Pressing alone highlights the row; the link opens on release over the same row.
        assertTrue(highlighted(menu, "hoverBtnMoreApps"));
        phone.release(W / 2, H * 7 / 16);
        assertFalse(highlighted(menu, "hoverBtnMoreApps"));
        assertEquals("market://search?q=pub:examplestudio", phone.openedLink());
        phone.tap(W / 2, H - 20);
        assertEquals("http://www.facebook.com/pages/ExampleStudio/100000000000000", phone.openedLink());
        phone.press(W / 2, H * 3 / 16);
        assertTrue(highlighted(menu, "hoverBtnPlay"));
        // Released at x 20, outside the row where it was pressed, so nothing is triggered.
        phone.release(20, H * 3 / 16);
        phone.frame();
        assertSame(menu, phone.screen());
        // Null means no activity intent was started since the previous openedLink call.
        assertNull(phone.openedLink());
        phone.tap(W / 2, H * 3 / 16);
        assertTrue(phone.screen() instanceof MenuNiveles);
    }

    @Test
    public void backInMainMenuClosesTheApp() {
        phone.waitSeconds(13);
        phone.back();
        // Back on the main menu finishes the activity.
        assertTrue(phone.activity.isFinishing());
    }

    @Test
    public void levelMenuUnlocksSavedProgressByBlockIgnoresEarlyAndLockedTapsAndGoesBack() {
        GuardaPartidas.guardaPartidaActual(7);
        phone.openLevelMenu();
        List<TextButton> buttons = phone.levelButtons();
        assertEquals(20, buttons.size());
        for (int level = 1; level <= 20; level++) {
            TextButton button = buttons.get(level - 1);
            // With 7 saved, levels 1 to 7 read "Lvl" plus their number and are enabled; levels 8
            // to 20 are blank and disabled.
            assertEquals(level <= 7 ? "Lvl" + level : "", button.getText().toString());
            assertEquals(level > 7, button.isDisabled());
        }
        // Buttons 1 and 5 share a style object, and so do 6 and 7. The style changes between 5 and
        // 6 and again between 7 and 8.
        assertSame(buttons.get(0).getStyle(), buttons.get(4).getStyle());
        assertNotSame(buttons.get(4).getStyle(), buttons.get(5).getStyle());
        assertSame(buttons.get(5).getStyle(), buttons.get(6).getStyle());
        assertNotSame(buttons.get(6).getStyle(), buttons.get(7).getStyle());

        // This tap comes straight after the level menu opens and is ignored, since the screen is
        // still the level menu 2.6 s later.
        phone.tapLevel(1);
        phone.waitSeconds(2.6);
        assertTrue(phone.screen() instanceof MenuNiveles);
        // A disabled button's tap changes nothing.
        phone.tapLevel(8);
        phone.frame();
        assertTrue(phone.screen() instanceof MenuNiveles);
        phone.back();
        phone.frame();
        assertTrue(phone.screen() instanceof Menu);
        // Back in the level menu returns to the main menu and does not close the app.
        assertFalse(phone.activity.isFinishing());

        // The main menu again needs time before it takes the Play tap.
        phone.waitSeconds(1.6);
        phone.tap(W / 2, H * 3 / 16);
        phone.waitSeconds(2.6);
        phone.tapLevel(7);
        assertTrue(phone.screen() instanceof WorldScreen);
        assertEquals(7, MenuNiveles.NIVEL_SELECCIONADO);
    }

    @Test
    public void leavingTheLevelMenuFreesItsTexturesFontAndBatches() {
        phone.waitSeconds(13);
        // Counts are taken on the main menu, before the level menu exists; equal counts after
        // returning mean that everything the level menu made was disposed.
        int textures = Texture.getNumManagedTextures(), shaders = ShaderProgram.getNumManagedShaderPrograms();
        phone.tap(W / 2, H * 3 / 16);
        phone.waitSeconds(2.6);
        phone.back();
        phone.frame();
        assertTrue(phone.screen() instanceof Menu);
        assertEquals(textures, Texture.getNumManagedTextures());
        assertEquals(shaders, ShaderProgram.getNumManagedShaderPrograms());
    }

    @Test
    public void creditsShowSixTimedCardsThenMainMenu() {
        openCredits();
        Creditos creditos = (Creditos) phone.screen();
        // Seconds after the credits open at which estado should equal each card's index. The loop
        // waits only the gap since the previous check: 2, then 4, then 2 s each.
        int[] cardAt = {2, 6, 8, 10, 12, 14};
        double shown = 0;
        for (int card = 0; card < 6; card++) {
            phone.waitSeconds(cardAt[card] - shown);
            shown = cardAt[card];
            assertEquals(card, creditos.estado);
        }
        assertSame(creditos, phone.screen());
        // The credits are still current at 14 s and have given way to the main menu by 15.2 s.
        phone.waitSeconds(1.2);
        assertTrue(phone.screen() instanceof Menu);
    }

    @Test
    public void backEndsCreditsOnlyAfterNineSeconds() {
        openCredits();
        // A Back at about 8.8 s, followed by one frame, is ignored; the next one, at about 9.3 s,
        // ends the credits.
        phone.waitSeconds(8.8);
        phone.back();
        phone.frame();
        assertTrue(phone.screen() instanceof Creditos);
        phone.waitSeconds(0.4);
        phone.back();
        phone.frame();
        assertTrue(phone.screen() instanceof Menu);
    }

    private void openCredits() {
        // Thirteen seconds reaches a main menu that accepts taps; the row at H * 11/16 opens the
        // credits, which show the banner.
        phone.waitSeconds(13);
        phone.tap(W / 2, H * 11 / 16);
        assertTrue(phone.screen() instanceof Creditos);
        assertTrue(phone.bannerVisible());
    }

    /**
     * Reads one of Menu's private boolean hover flags by its field name.
     */
    private static boolean highlighted(Menu menu, String button) throws Exception {
        java.lang.reflect.Field field = Menu.class.getDeclaredField(button);
        field.setAccessible(true);
        return field.getBoolean(menu);
    }
}
