/*
 * Plays levels through the Phone harness by tapping walkers on the level's stage, then reads the
 * results from Simulador's static HEARTS, the level GuardaPartidas has saved, and counts of actors
 * by class. Some checks reach private fields of WorldScreen and Simulador through reflection. For
 * example, setting tiempoMaximoNivel to 0 makes the level's schedule count as already passed.
 * Screen y grows downward and stage y grows upward, so tap(Actor) flips the actor's centre as H
 * minus its stage y.
 */
package com.welneno.spriteexploderlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.welneno.spriteexploderlite.actores.Explosion;
import com.welneno.spriteexploderlite.actores.Fondo;
import com.welneno.spriteexploderlite.actores.Hearts;
import com.welneno.spriteexploderlite.actores.Humo;
import com.welneno.spriteexploderlite.actores.obstaculos.Mancha;
import com.welneno.spriteexploderlite.actores.obstaculos.Obstaculo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorAbajo;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorArriba;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorDerecha;
import com.welneno.spriteexploderlite.actores.transeuntes.CaminadorIzquierda;
import com.welneno.spriteexploderlite.actores.transeuntes.Transeunte;
import com.welneno.spriteexploderlite.device.Phone;
import com.welneno.spriteexploderlite.screen.Creditos;
import com.welneno.spriteexploderlite.screen.MenuNiveles;
import com.welneno.spriteexploderlite.screen.WorldScreen;
import com.welneno.spriteexploderlite.simulacion.Simulador;
import com.welneno.spriteexploderlite.util.GuardaPartidas;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing a level, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {

    /**
     * The 480 x 800 surface size that Phone sets, in screen pixels.
     */
    private static final int W = Phone.WIDTH, H = Phone.HEIGHT;
    private final Phone phone = new Phone();

    @Before
    public void startApp() {
        phone.start();
    }

    @Test
    public void levelOneIsWonByExplodingEveryWalkerAndSavesTheNextLevel() {
        phone.startLevel(1);
        // Every walker is tapped on every frame until the saved level moves past 1. The 300 s of
        // game time bounds the loop if the level is never won.
        while (GuardaPartidas.cargaPartidas() == 1 && phone.gameTime() < 300) {
            for (Transeunte walker : phone.walkers()) {
                tap(walker);
            }
            phone.frame();
        }
        assertEquals(2, GuardaPartidas.cargaPartidas());
        // Five hearts left means no walker got off the stage before it was tapped.
        assertEquals(5, Simulador.HEARTS);
        // Drains the earlier ad lines so the check below sees only the lines logged on the way out
        // of the level.
        phone.adLines();
        // The won level stays on screen for 2.8 s and has become the level menu by 3.2 s.
        phone.waitSeconds(2.8);
        assertTrue(phone.screen() instanceof WorldScreen);
        phone.waitSeconds(0.4);
        assertTrue(phone.screen() instanceof MenuNiveles);
        assertTrue(phone.bannerVisible());
        assertTrue(phone.adLines().contains("Interstitial shown"));
    }

    @Test
    public void levelIsLostAtZeroHeartsTakingEveryWalkerOffWithoutSaving() {
        // Saving 10 first unlocks level 10 in the level menu, which disables the buttons above the
        // saved level.
        GuardaPartidas.guardaPartidaActual(10);
        phone.startLevel(10);
        // At least two walkers, so the check below covers more than one walker being removed.
        while (phone.walkers().size() < 2) {
            phone.frame();
        }
        List<Transeunte> walkers = phone.walkers();
        for (int tap = 1; tap <= 5; tap++) {
            // Each of the five taps at (460, 20) takes one heart, so HEARTS goes 4, 3, 2, 1, 0.
            phone.tap(W - 20, 20);
            assertEquals(5 - tap, Simulador.HEARTS);
        }
        for (Transeunte walker : walkers) {
            assertFalse(phone.walkers().contains(walker));
        }
        phone.waitSeconds(2.8);
        assertTrue(phone.screen() instanceof WorldScreen);
        phone.waitSeconds(0.4);
        assertTrue(phone.screen() instanceof MenuNiveles);
        // A lost level leaves the saved level at 10.
        assertEquals(10, GuardaPartidas.cargaPartidas());
    }

    @Test
    public void walkersComeOutOfSmokeExplodeWhenTappedAndCostAHeartWhenTheyLeave() {
        phone.startLevel(1);
        // The first smoke appears before any walker, and 0.6 s later a walker has come out of it.
        while (count(Humo.class) == 0) {
            phone.frame();
        }
        assertTrue(phone.walkers().isEmpty());
        phone.waitSeconds(0.6);
        Transeunte walker = phone.walkers().get(0);
        tap(walker);
        assertFalse(phone.walkers().contains(walker));
        // A tapped walker is replaced by one explosion and costs no heart.
        assertEquals(1, count(Explosion.class));
        assertEquals(5, Simulador.HEARTS);
        while (phone.walkers().isEmpty()) {
            phone.frame();
        }
        walker = phone.walkers().get(0);
        // This walker is left alone until it walks off the stage, which takes the heart checked
        // below.
        while (phone.walkers().contains(walker)) {
            phone.frame();
        }
        assertEquals(4, Simulador.HEARTS);
    }

    @Test
    public void levelIsWonOnlyWhenScheduleHasPassedAndOnlyObstaclesAreLeft() throws Exception {
        phone.startLevel(1);
        while (phone.walkers().isEmpty()) {
            phone.frame();
        }
        // The schedule is made to count as passed only after the first walker is out. 0.2 s later
        // the level is still not won, because walkers remain.
        field(Simulador.class, "tiempoMaximoNivel").setFloat(simulador(), 0);
        phone.waitSeconds(0.2);
        assertEquals(1, GuardaPartidas.cargaPartidas());
        for (Transeunte walker : phone.walkers()) {
            tap(walker);
        }
        // Smoke is counted because a walker comes out of it, so the level is not yet empty while
        // any smoke is left.
        while (count(Explosion.class) + count(Humo.class) + phone.walkers().size() > 0) {
            assertEquals(1, GuardaPartidas.cargaPartidas());
            phone.frame();
        }
        // The win is saved on the frame after the stage holds only obstacles.
        phone.frame();
        assertEquals(2, GuardaPartidas.cargaPartidas());
    }

    @Test
    public void winningLevelTwentyShowsTheCreditsAndStoresNothingAbove() throws Exception {
        GuardaPartidas.guardaPartidaActual(20);
        phone.startLevel(20);
        // Level 20 shows eight Obstaculo and five Mancha actors. Counting is by isInstance, so it
        // includes subclasses.
        assertEquals(8, count(Obstaculo.class));
        assertEquals(5, count(Mancha.class));
        field(Simulador.class, "tiempoMaximoNivel").setFloat(simulador(), 0);
        // Winning the last level goes to the credits instead of the level menu. Nothing above 20
        // is saved.
        phone.waitSeconds(3.5);
        assertTrue(phone.screen() instanceof Creditos);
        assertEquals(20, GuardaPartidas.cargaPartidas());
    }

    /**
     * Enters all twenty levels in turn from one level menu, with 20 saved so that every button is
     * enabled. Each pass quits through the pause menu's yes area back to the level menu, and
     * enterLevel's own wait covers the menu's early-tap delay.
     */
    @Test
    public void everyLevelShowsBackgroundHeartsObstaclesAndWalkersGoingTheirWay() throws Exception {
        GuardaPartidas.guardaPartidaActual(20);
        phone.openLevelMenu();
        for (int level = 1; level <= 20; level++) {
            phone.enterLevel(level);
            assertEquals(level, MenuNiveles.NIVEL_SELECCIONADO);
            assertEquals(1, count(Fondo.class));
            assertEquals(1, count(Hearts.class));
            assertEquals(5, Simulador.HEARTS);
            // numeroObstaculos is a float, so it is compared with a delta of 0 against the two
            // actor counts added together.
            assertEquals(field(Simulador.class, "numeroObstaculos").getFloat(simulador()),
                    count(Obstaculo.class) + count(Mancha.class), 0);
            while (phone.walkers().size() < 2) {
                phone.frame();
            }
            Map<Transeunte, Vector2> start = new HashMap<>();
            for (Transeunte walker : phone.walkers()) {
                start.put(walker, walker.cuerpo.getPosition().cpy());
            }
            phone.waitSeconds(0.5);
            // Walkers that left the stage during the half second are dropped before their movement
            // is checked.
            start.keySet().retainAll(phone.walkers());
            for (Transeunte walker : start.keySet()) {
                Vector2 moved = walker.cuerpo.getPosition().cpy().sub(start.get(walker));
                // Each assertion binds only the matching subclass: for example, a CaminadorDerecha
                // must have a positive x movement, and any other walker passes this line.
                assertTrue(walker + " in level " + level + " went " + moved, !(walker instanceof CaminadorDerecha) || moved.x > 0);
                assertTrue(walker + " in level " + level + " went " + moved, !(walker instanceof CaminadorIzquierda) || moved.x < 0);
                assertTrue(walker + " in level " + level + " went " + moved, !(walker instanceof CaminadorArriba) || moved.y > 0);
                assertTrue(walker + " in level " + level + " went " + moved, !(walker instanceof CaminadorAbajo) || moved.y < 0);
            }
            // Back pauses the level, and (120, 466) is the pause menu's yes area, which quits to
            // the level menu one frame later.
            phone.back();
            phone.tap(W / 4, H * 7 / 12);
            phone.frame();
            assertTrue(phone.screen() instanceof MenuNiveles);
        }
    }

    private void tap(Actor actor) {
        // For example, an actor at stage y 100 and 40 high has its centre at stage y 120, which is
        // screen y 680.
        phone.tap((int) (actor.getX() + actor.getWidth() / 2), H - (int) (actor.getY() + actor.getHeight() / 2));
    }

    private int count(Class<?> kind) {
        return phone.actors(kind).size();
    }

    /**
     * Valid only while a level is on screen, since it casts the current screen's private
     * simulador.
     */
    private Simulador simulador() throws Exception {
        return (Simulador) field(WorldScreen.class, "simulador").get(phone.screen());
    }

    /**
     * Package-private so that PauseTest can reuse it. getDeclaredField finds only fields declared
     * in owner itself, not inherited ones.
     */
    static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
