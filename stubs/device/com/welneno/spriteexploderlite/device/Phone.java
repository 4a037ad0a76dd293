// Stand-in for the phone: it starts the app as the phone does under Robolectric, does what the
// GL thread does (surface created and changed to 480 x 800, then one frame every 1/30 s of game
// time), and hands touches to the game view and the Back key to the activity. Run as a test, it
// plays a script of user input (-Dscript=FILE) and prints what the screen shows after each line.
package com.welneno.spriteexploderlite.device;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.android.gms.ads.AdView;
import com.jalnetor.game.SpriteExploderLiteAndroid;
import com.welneno.spriteexploderlite.SpriteExploderLite;
import com.welneno.spriteexploderlite.actores.transeuntes.Transeunte;
import com.welneno.spriteexploderlite.screen.AnimatedGameSoundboardScreen;
import com.welneno.spriteexploderlite.screen.MenuNiveles;
import com.welneno.spriteexploderlite.screen.WorldScreen;
import com.welneno.spriteexploderlite.simulacion.Simulador;
import com.welneno.spriteexploderlite.util.GuardaPartidas;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Phone {

    public static final int WIDTH = 480, HEIGHT = 800;

    public SpriteExploderLiteAndroid activity;
    public SpriteExploderLite game;
    private AndroidGraphics graphics;
    private View gameView;
    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString")
                    ? ((Integer) args[0] == GL10.GL_VERSION ? "OpenGL ES 2.0 stand-in" : "stand-in") : null);
    private int frames;
    private int adLinesSeen;

    /** Starts the app and draws its first frame. */
    public void start() {
        // Robolectric's MediaPlayer refuses files it has no media info for. An hour long: a short
        // looping track piles up completion events on the looper.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        activity = Robolectric.buildActivity(SpriteExploderLiteAndroid.class).setup().get();
        game = (SpriteExploderLite) activity.getApplicationListener();
        graphics = (AndroidGraphics) activity.getGraphics();
        gameView = graphics.getView();
        graphics.onSurfaceCreated(gl, new EGLConfig() {
        });
        graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
        frame();
    }

    /** One frame of 1/30 s of game time, then the UI thread's pending messages. */
    public void frame() {
        SystemClock.sleep((frames + 1) * 1000L / 30 - frames * 1000L / 30);
        frames++;
        graphics.onDrawFrame(gl);
        shadowOf(Looper.getMainLooper()).idle();
        // The asset manager loads on a real thread: give it real time while a level loads.
        if (screen() instanceof WorldScreen && !((WorldScreen) screen()).assetManager.isFinished()) {
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void waitSeconds(double seconds) {
        for (long n = Math.round(seconds * 30); n > 0; n--) {
            frame();
        }
    }

    public void press(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
    }

    public void release(int x, int y) {
        touch(MotionEvent.ACTION_UP, x, y);
    }

    public void tap(int x, int y) {
        press(x, y);
        release(x, y);
    }

    /** As on a phone, Back goes to the activity: the game view takes it, or the activity finishes. */
    public void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frame();
    }

    private void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        gameView.dispatchTouchEvent(event);
        event.recycle();
        frame();
    }

    /** From the start of the app, through the intro and the main menu's Play into the level menu. */
    public void openLevelMenu() {
        waitSeconds(13);
        tap(WIDTH / 2, HEIGHT * 3 / 16);
    }

    /** Taps level n's button in the level menu, scrolling the buttons' pane to it first. */
    public void tapLevel(int n) {
        Actor button = levelButtons().get(n - 1);
        for (Actor a = button; a != null; a = a.getParent()) {
            if (a instanceof ScrollPane) {
                Vector2 inPane = button.localToAscendantCoordinates(((ScrollPane) a).getActor(), new Vector2());
                ((ScrollPane) a).scrollTo(inPane.x, inPane.y, button.getWidth(), button.getHeight());
                ((ScrollPane) a).updateVisualScroll();
                frame();
            }
        }
        Vector2 centre = button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2));
        tap((int) centre.x, HEIGHT - (int) centre.y);
    }

    /** The level menu's twenty buttons, in order. */
    public List<TextButton> levelButtons() {
        List<TextButton> buttons = new ArrayList<>();
        List<Actor> pending = new ArrayList<>();
        pending.add(((Stage) Gdx.input.getInputProcessor()).getRoot());
        while (!pending.isEmpty()) {
            Actor actor = pending.remove(0);
            if (actor instanceof TextButton) {
                buttons.add((TextButton) actor);
            } else if (actor instanceof Group) {
                pending.addAll(0, Arrays.asList(((Group) actor).getChildren().toArray()));
            }
        }
        return buttons;
    }

    /** From the start of the app into level n, waiting until the level has loaded. */
    public void startLevel(int n) {
        openLevelMenu();
        enterLevel(n);
    }

    /** From a level menu just opened into level n, waiting until the level has loaded. */
    public void enterLevel(int n) {
        waitSeconds(2.6);
        tapLevel(n);
        while (((WorldScreen) screen()).control.getActors().size == 0) {
            frame();
        }
    }

    public AnimatedGameSoundboardScreen screen() {
        return game.getScreen();
    }

    public float gameTime() {
        return frames / 30f;
    }

    public boolean bannerVisible() {
        ViewGroup layout = (ViewGroup) gameView.getParent();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof AdView) {
                return layout.getChildAt(i).getVisibility() == View.VISIBLE;
            }
        }
        return false;
    }

    /** The walkers on the level's stage, smoke and explosions left out. */
    public List<Transeunte> walkers() {
        return actors(Transeunte.class);
    }

    /** The actors of the given kind on the level's stage. */
    public <T> List<T> actors(Class<T> kind) {
        List<T> actors = new ArrayList<>();
        for (Actor actor : ((WorldScreen) screen()).control.getActors()) {
            if (kind.isInstance(actor)) {
                actors.add(kind.cast(actor));
            }
        }
        return actors;
    }

    /** The link the game opened since the last call, or null. */
    public String openedLink() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getDataString();
    }

    /** The ad lines logged since the last call. */
    public List<String> adLines() {
        List<String> lines = new ArrayList<>();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        for (; adLinesSeen < logs.size(); adLinesSeen++) {
            lines.add(logs.get(adLinesSeen).msg);
        }
        return lines;
    }

    public String status() {
        String line = String.format(Locale.ROOT, "t=%.2f screen=%s banner=%s", gameTime(),
                screen().getClass().getSimpleName(), bannerVisible() ? "visible" : "hidden");
        if (screen() instanceof WorldScreen) {
            line += String.format(Locale.ROOT, " level=%d hearts=%d walkers=%d paused=%s",
                    MenuNiveles.NIVEL_SELECCIONADO, Simulador.HEARTS, walkers().size(), Simulador.PAUSE);
        }
        return activity.isFinishing() ? line + " app=closed" : line;
    }

    private void run(String command) {
        String[] words = command.trim().split("\\s+");
        switch (words[0]) {
            case "wait":
                waitSeconds(Double.parseDouble(words[1]));
                break;
            case "tap":
                tap(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                break;
            case "press":
                press(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                break;
            case "release":
                release(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                break;
            case "back":
                back();
                break;
            default:
                throw new IllegalArgumentException("Unknown command: " + command);
        }
    }

    @Test
    public void play() throws Exception {
        start();
        adLines();
        System.out.println(status());
        for (String command : Files.readAllLines(Paths.get(System.getProperty("script")))) {
            if (command.isBlank() || command.startsWith("#")) {
                continue;
            }
            run(command);
            System.out.println("> " + command.trim() + "  ->  " + status());
            for (String link = openedLink(); link != null; link = openedLink()) {
                System.out.println("  link opened: " + link);
            }
            for (String ad : adLines()) {
                if (ad.startsWith("Interstitial shown")) {
                    System.out.println("  interstitial shown");
                }
            }
        }
        System.out.println("saved progress: level " + GuardaPartidas.cargaPartidas());
    }
}
