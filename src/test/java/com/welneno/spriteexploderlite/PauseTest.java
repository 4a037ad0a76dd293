/*
 * Starts level 1 before each test, then checks that Back toggles the static Simulador.PAUSE, which
 * freezes the world and shows the banner while it is set. It also checks what taps on the pause
 * menu's areas do: (360, 466) resumes and (120, 466) quits to the level menu without saving. The
 * bottom-left corner toggles Simulador.SONIDO together with the world music, the bottom-right
 * corner and the row at H * 3/16 open links, and the middle does nothing. The music is reached by
 * reflection through WorldScreen's simulador and its private musicaMundo.
 */
package com.welneno.spriteexploderlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.Vector2;
import com.welneno.spriteexploderlite.actores.transeuntes.Transeunte;
import com.welneno.spriteexploderlite.device.Phone;
import com.welneno.spriteexploderlite.screen.MenuNiveles;
import com.welneno.spriteexploderlite.screen.WorldScreen;
import com.welneno.spriteexploderlite.simulacion.Simulador;
import com.welneno.spriteexploderlite.util.GuardaPartidas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Back pauses a level, and the pause menu's areas. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {

    private static final int W = Phone.WIDTH, H = Phone.HEIGHT;
    private final Phone phone = new Phone();

    @Before
    public void startLevelOne() {
        phone.start();
        phone.startLevel(1);
    }

    @Test
    public void backTogglesPauseShowingBannerAndTheWorldStandsStill() {
        while (phone.walkers().isEmpty()) {
            phone.frame();
        }
        Transeunte walker = phone.walkers().get(0);
        phone.frame();
        assertFalse(phone.bannerVisible());
        phone.back();
        assertTrue(Simulador.PAUSE);
        // Pausing shows the banner, and resuming hides it again.
        assertTrue(phone.bannerVisible());
        Vector2 position = walker.cuerpo.getPosition().cpy();
        phone.waitSeconds(1);
        // Vector2.equals compares exact components, so any movement during the second of pause
        // fails this check.
        assertEquals(position, walker.cuerpo.getPosition());
        phone.back();
        assertFalse(Simulador.PAUSE);
        assertFalse(phone.bannerVisible());
        phone.waitSeconds(0.2);
        // Once the level resumes, the first walker of level 1 moves toward +x again.
        assertTrue(walker.cuerpo.getPosition().x > position.x);
    }

    @Test
    public void noResumesAndYesQuitsWithoutSaving() {
        phone.back();
        phone.tap(W * 3 / 4, H * 7 / 12);
        assertFalse(Simulador.PAUSE);
        assertTrue(phone.screen() instanceof WorldScreen);
        phone.back();
        phone.tap(W / 4, H * 7 / 12);
        // The change to the level menu is seen one frame after the tap.
        phone.frame();
        assertTrue(phone.screen() instanceof MenuNiveles);
        // Quitting through the pause menu leaves the saved level at 1.
        assertEquals(1, GuardaPartidas.cargaPartidas());
    }

    @Test
    public void soundAndLinkAreasActAndOtherTapsDoNothing() throws Exception {
        Music music = (Music) LevelTest.field(Simulador.class, "musicaMundo")
                .get(LevelTest.field(WorldScreen.class, "simulador").get(phone.screen()));
        phone.back();
        // A tap in the middle of the pause menu opens nothing and keeps the game paused.
        phone.tap(W / 2, H / 3);
        assertNull(phone.openedLink());
        assertTrue(Simulador.PAUSE);
        assertTrue(music.isPlaying());
        // The same corner turns the sound and the music off, then back on.
        phone.tap(W / 12, H - 20);
        assertFalse(Simulador.SONIDO);
        assertFalse(music.isPlaying());
        phone.tap(W / 12, H - 20);
        assertTrue(Simulador.SONIDO);
        assertTrue(music.isPlaying());
        phone.tap(W - 20, H - 20);
        assertEquals("http://social.studio.example/page", phone.openedLink());
        phone.tap(W / 2, H * 3 / 16);
        assertEquals("market://search?q=pub:examplestudio", phone.openedLink());
        // Link taps leave the level paused.
        assertTrue(Simulador.PAUSE);
    }
}
