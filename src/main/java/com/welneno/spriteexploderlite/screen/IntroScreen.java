/*
 * Splash screen driven by elapsed time. For the first 4.5 seconds, draw shows a small logo centred
 * over the background; after that, a full-screen logo image shows until 11 seconds have passed.
 * Then isDone, a flag kept by the base class, becomes true so the caller can move on. A looping
 * track plays from construction until dispose.
 */
package com.welneno.spriteexploderlite.screen;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.welneno.spriteexploderlite.util.TiledMapHelper;

public class IntroScreen extends AnimatedGameSoundboardScreen {

    /**
     * Both times count from the first update; they are public and not final, so other code can
     * change how long either stage lasts.
     */
    public float TIEMPO_LOGO = 4.5f;
    public float TIEMPO_PANTALLA_JUEGO = 11f;
    public float contTiempoLogo;
    public boolean pantallaLogo;
    private TiledMapHelper tiledMapHelper;
    //Texturas
    private final Texture texturaFondo;
    private final Texture texturaLogoWelneno;
    private final Texture logo;
    //Música
    private Music musicaMenu;
    //Renderer
    private final SpriteBatch spriteBatch;

    public IntroScreen() {
        //Inicialización de la cámara
        tiledMapHelper = new TiledMapHelper();
        tiledMapHelper.prepareCamera(WIDTH, HEIGHT);
        tiledMapHelper.getCamera().position.set(WIDTH / 2f, HEIGHT / 2f, 0);
        //Inicialización de las texturas
        texturaFondo = new Texture(Gdx.files.internal("img/IntroScreen/fondo.jpg"));
        // Linear filtering smooths the textures when they are stretched to the screen size.
        texturaFondo.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        texturaLogoWelneno = new Texture(Gdx.files.internal("img/IntroScreen/LogoWelneno.png"));
        texturaLogoWelneno.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        logo = new Texture(Gdx.files.internal("img/IntroScreen/logo.png"));
        logo.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        //Inicialización de la música
        musicaMenu = Gdx.audio.newMusic(Gdx.files.getFileHandle("musica/musicaIntro.ogg",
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
        contTiempoLogo += delta;
        // The comparisons are strict: at exactly 4.5 seconds the small logo still shows, and at
        // exactly 11 the screen is not yet done.
        if (contTiempoLogo > TIEMPO_LOGO) {
            pantallaLogo = false;
            if (contTiempoLogo > TIEMPO_PANTALLA_JUEGO) {
                isDone = true;
            }
        } else {
            pantallaLogo = true;
        }
    }

    @Override
    public void draw(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // draw sets no projection matrix, so the batch keeps its default orthographic projection
        // over the Gdx.graphics size rather than the camera built in the constructor.
        spriteBatch.begin();
        //Batch sin blending para el renderizado de la textura del fondo
        spriteBatch.disableBlending();
        spriteBatch.draw(texturaFondo, 0, 0, WIDTH, HEIGHT);
        spriteBatch.enableBlending();

        if (pantallaLogo){
            // The small logo starts a quarter of the way in from the left and bottom and spans
            // half the width and half the height, so it sits in the middle.
            spriteBatch.draw(texturaLogoWelneno, WIDTH / 4f, HEIGHT / 4f, WIDTH / 2, HEIGHT / 2f);
        } else {
            spriteBatch.draw(logo, 0, 0, WIDTH, HEIGHT);
        }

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
        texturaLogoWelneno.dispose();
        logo.dispose();
    }
}
