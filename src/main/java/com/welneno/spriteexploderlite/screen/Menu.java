/*
 * Main menu. draw paints the background, the play and more-apps buttons, and a small logo at the
 * bottom. touchDown only lights up the button under the first finger, and touchUp performs the
 * action. Releasing on play or on the credits band sets estadoActual to 0 or 1 and raises isDone
 * so the caller can choose the next screen; the other two areas open an external page and leave
 * the menu showing. Touches do nothing until update has counted more than TIEMPO_ANTES_ELEGIR
 * seconds.
 */
package com.welneno.spriteexploderlite.screen;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.welneno.spriteexploderlite.util.TiledMapHelper;

public class Menu extends AnimatedGameSoundboardScreen implements InputProcessor {

    /**
     * Seconds that must pass after construction before touches are accepted; contadorTiempo is
     * advanced only by update.
     */
    private static final float TIEMPO_ANTES_ELEGIR = 1.5f;
    private float contadorTiempo;
    public byte estadoActual;// 0 = jugar, 1 = creditos
    private boolean hoverBtnPlay, hoverBtnCredits, hoverBtnMoreApps;
    private TiledMapHelper tiledMapHelper;
    //Texturas
    private final Texture texturaFondo;
    private final Texture texturaBtnMoreApps;
    private final Texture texturaBtnPlay;
    private final Texture texturaBtnMoreAppsHover;
    private final Texture texturaBtnPlayHover;
    private final Texture texturaLogoFacebook;
    //Música
    Music musicaMenu;
    //Renderer
    private final SpriteBatch spriteBatch;

    public Menu() {
        // The back key is left to the platform here, unlike the credits screen, which catches it.
        Gdx.input.setCatchBackKey(false);
        Gdx.input.setInputProcessor(this);
        //Inicializar la cámara
        tiledMapHelper = new TiledMapHelper();
        tiledMapHelper.prepareCamera(WIDTH, HEIGHT);
        tiledMapHelper.getCamera().position.set(WIDTH / 2, HEIGHT / 2, 0);
        //Inicialización de las texturas
        texturaFondo = new Texture(Gdx.files.internal("img/menu/fondoMenu.png"));
        texturaBtnMoreApps = new Texture(Gdx.files.internal("img/menu/btnMoreApps.png"));
        texturaBtnPlay = new Texture(Gdx.files.internal("img/menu/btnPlay.png"));
        texturaBtnMoreAppsHover = new Texture(Gdx.files.internal("img/menu/btnMoreAppsHover.png"));
        texturaBtnPlayHover = new Texture(Gdx.files.internal("img/menu/btnPlayHover.png"));
        texturaLogoFacebook = new Texture(Gdx.files.internal("img/menu/logoFacebook.png"));
        //Música
        musicaMenu = Gdx.audio.newMusic(Gdx.files.getFileHandle("musica/musicaMenu.ogg",
                Files.FileType.Internal));
        musicaMenu.setLooping(true);
        musicaMenu.play();
        //Se inicia el rendereo por batches
        spriteBatch = new SpriteBatch();
    }

    @Override
    public boolean isDone() {
        return isDone;
    }

    @Override
    public void update(float delta) {
        contadorTiempo += delta;
    }

    @Override
    public void draw(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        tiledMapHelper.getCamera().update();
        Vector3 posCamara = tiledMapHelper.getCamera().position;
        spriteBatch.setProjectionMatrix(tiledMapHelper.getCamera().combined);
        spriteBatch.begin();
        //Batch sin blending para el renderizado de la textura del fondo
        spriteBatch.disableBlending();
        // The background is placed relative to the camera centre, so with the camera at (WIDTH/2,
        // HEIGHT/2) it covers 0..WIDTH by 0..HEIGHT.
        spriteBatch.draw(texturaFondo, posCamara.x - WIDTH / 2, posCamara.y - HEIGHT / 2, WIDTH, HEIGHT);
        spriteBatch.enableBlending();

        // Drawing measures y from the bottom: play spans 0.75 to 0.875 of the height and more-apps
        // 0.5 to 0.625, each half the width and centred.
        if (hoverBtnPlay) {
            spriteBatch.draw(texturaBtnPlayHover, (WIDTH / 2f) - (WIDTH / 4f), HEIGHT * 0.75f,
                    WIDTH / 2f, HEIGHT / 8f);
        } else {
            spriteBatch.draw(texturaBtnPlay, (WIDTH / 2f) - (WIDTH / 4f), HEIGHT * 0.75f,
                    WIDTH / 2f, HEIGHT / 8f);
        }

        if (hoverBtnMoreApps) {
            spriteBatch.draw(texturaBtnMoreAppsHover, (WIDTH / 2f) - (WIDTH / 4f), HEIGHT * 0.5f,
                    WIDTH / 2f, HEIGHT / 8f);
        } else {
            spriteBatch.draw(texturaBtnMoreApps, (WIDTH / 2f) - (WIDTH / 4f), HEIGHT * 0.5f,
                    WIDTH / 2f, HEIGHT / 8f);
        }

        spriteBatch.draw(texturaLogoFacebook, WIDTH / 2f - (WIDTH / 12f),
                0f, WIDTH / 6f, HEIGHT / 6f);
        spriteBatch.end();
    }

    @Override
    public void dispose() {
        super.dispose();
        if (musicaMenu.isPlaying()) {
            musicaMenu.stop();
        }
        musicaMenu.dispose();
        spriteBatch.dispose();
        texturaFondo.dispose();
        texturaBtnPlay.dispose();
        texturaBtnPlayHover.dispose();
        texturaBtnMoreApps.dispose();
        texturaBtnMoreAppsHover.dispose();
        texturaLogoFacebook.dispose();
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Only the first finger (pointer 0) drives the menu, and all hover flags are cleared
        // first, so at most one button is lit.
        if (pointer == 0) {
            hoverBtnPlay = false;
            hoverBtnCredits = false;
            hoverBtnMoreApps = false;
            //Si tiene más de 1.5 segundos se permitirá elegir
            if (contadorTiempo > TIEMPO_ANTES_ELEGIR) {
                // Touch y grows downward, so the band 0.125..0.25 from the top mirrors play's
                // drawn strip (1 − 0.875 = 0.125); with HEIGHT 480 and WIDTH 320 it is y 60..120
                // and x 80..240.
                if (y > HEIGHT * 0.125f && y < HEIGHT * 0.25f
                        && x > WIDTH / 4f && x < WIDTH * 0.75f) {
                    hoverBtnPlay = true;
                } //modo Más juegos
                else if (y > HEIGHT * 0.375f && y < HEIGHT * 0.5f
                        && x > WIDTH / 4f && x < WIDTH * 0.75f) {
                    hoverBtnMoreApps = true;
                }
            }
        }
        // Returning false leaves the event unhandled; the menu acts only on release.
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        if (pointer == 0) {
            // Clearing the flags on release restores the normal textures, whatever the touch hit.
            hoverBtnPlay = false;
            hoverBtnCredits = false;
            hoverBtnMoreApps = false;
            //Si tiene más de 1.5 segundos se permitirá elegir
            if (contadorTiempo > TIEMPO_ANTES_ELEGIR) {
                // Releasing inside the play band picks estadoActual 0 and ends the menu.
                if (y > HEIGHT * 0.125f && y < HEIGHT * 0.25f
                        && x > WIDTH / 4f && x < WIDTH * 0.75f) {
                    estadoActual = 0;
                    isDone = true;
                } //modo Más juegos
                else if (y > HEIGHT * 0.375f && y < HEIGHT * 0.5f
                        && x > WIDTH / 4f && x < WIDTH * 0.75f) {
                    // The band 0.375..0.5 from the top mirrors more-apps' drawn 0.5..0.625 from
                    // the bottom; opening the page leaves isDone false.
                    Gdx.app.getNet().openURI("market://search?q=pub:examplestudio");
                } //modo Créditos
                else if (y > HEIGHT * 0.625f && y < HEIGHT * 0.75f
                        && x > WIDTH / 4f && x < WIDTH * 0.75f) {
                    // The credits band, 0.625..0.75 from the top, equals 0.25..0.375 from the
                    // bottom.
                    estadoActual = 1;
                    isDone = true;
                } else if (x > WIDTH / 2f - (WIDTH / 12f)
                        && x < WIDTH / 2f + (WIDTH / 12f) && y > HEIGHT - (HEIGHT / 6f)) {
                    // Within WIDTH/12 either side of the centre and in the bottom sixth, matching
                    // the logo drawn from y 0 to HEIGHT/6.
                    Gdx.app.getNet().openURI("http://www.facebook.com/pages/ExampleStudio/100000000000000");
                }
            }
        }
        return false;
    }
}
