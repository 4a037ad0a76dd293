/*
 * Timed credits screen: update adds each frame's delta to contadorTiempo and maps it to estado,
 * and draw paints the background plus the single card that estado selects. isDone turns true after
 * fifteen seconds, or when back is released after the ninth second. The constructor installs the
 * screen as its own input processor, and only keyUp acts; every other input callback returns false
 * without doing anything. dispose releases the music, the batch and all seven textures.
 */
package com.welneno.spriteexploderlite.screen;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.welneno.spriteexploderlite.util.TiledMapHelper;

public class Creditos extends AnimatedGameSoundboardScreen implements InputProcessor {

    /**
     * The six times are cumulative end points in seconds: thanks shows from 0 to 5, credits to 7,
     * the logo to 9, graphics to 11, music to 13 and sounds to 15.
     */
    public static final float TIEMPO_MENSAJE_GRACIAS = 5F;
    public static final float TIEMPO_MENSAJE_CREDITOS = 7F;
    public static final float TIEMPO_LOGO_WELNENO = 9F;
    public static final float TIEMPO_MENSAJE_GRAFICOS = 11F;
    public static final float TIEMPO_MENSAJE_MUSICA = 13F;
    public static final float TIEMPO_MENSAJE_SONIDOS = 15F;
    public float contadorTiempo;
    public byte estado;//0=pantallaGracias. 1= pantallaCreditos. 2= pantallaLogo. 3= pantallaGraficos, 4= pantallaMusica. 5=pantallaSonidos
    private boolean isDone;
    private int width, height;
    private TiledMapHelper tiledMapHelper;
    //Texturas
    private final Texture texturaFondo;
    private final Texture texturaMensajeGracias;
    private final Texture texturaMensajeCreditos;
    private final Texture texturaMensajeGraficos;
    private final Texture texturaMensajeMusica;
    private final Texture texturaMensajeSonidos;
    private final Texture texturaLogoWelneno;
    //Música
    Music musicaMenu;
    //Rendereo
    private final SpriteBatch spriteBatch;

    public Creditos() {
        // Catching the back key stops the platform from acting on it, so keyUp decides when back
        // ends the screen; setting this screen as input processor replaces whatever handler was
        // installed before.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this);
        // Takes the current screen size from Gdx.graphics, and centring the camera on half of it
        // makes world coordinates 0..width by 0..height cover the whole view.
        width = Gdx.graphics.getWidth();
        height = Gdx.graphics.getHeight();
        tiledMapHelper = new TiledMapHelper();
        tiledMapHelper.prepareCamera(width, height);
        tiledMapHelper.getCamera().position.set(width / 2, height / 2, 0);
        //Se inicializan las texturas
        texturaFondo = new Texture(Gdx.files.internal("img/IntroScreen/fondo.jpg"));
        texturaMensajeGracias = new Texture(Gdx.files.internal("img/creditos/mensajeGracias.png"));
        texturaMensajeCreditos = new Texture(Gdx.files.internal("img/creditos/mensajeCreditos.png"));
        texturaMensajeGraficos = new Texture(Gdx.files.internal("img/creditos/mensajeGraficos.png"));
        texturaMensajeMusica = new Texture(Gdx.files.internal("img/creditos/mensajeMusica.png"));
        texturaMensajeSonidos = new Texture(Gdx.files.internal("img/creditos/mensajeSonidos.png"));
        texturaLogoWelneno = new Texture(Gdx.files.internal("img/IntroScreen/LogoWelneno.png"));
        //Música
        musicaMenu = Gdx.audio.newMusic(Gdx.files.getFileHandle("musica/musicaCreditos.ogg",
                Files.FileType.Internal));
        // Looping keeps the track going through the whole sequence until dispose stops it.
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
        // Example: at contadorTiempo 6.2 the first test fails (not < 5) and the second passes (<
        // 7), so estado becomes 1; past 15, estado keeps its last value of 5 and only isDone
        // changes.
        contadorTiempo += delta;
        if (contadorTiempo < TIEMPO_MENSAJE_GRACIAS) {
            estado = 0;
        } else if (contadorTiempo < TIEMPO_MENSAJE_CREDITOS) {
            estado = 1;
        } else if (contadorTiempo < TIEMPO_LOGO_WELNENO) {
            estado = 2;
        } else if (contadorTiempo < TIEMPO_MENSAJE_GRAFICOS) {
            estado = 3;
        } else if (contadorTiempo < TIEMPO_MENSAJE_MUSICA) {
            estado = 4;
        } else if (contadorTiempo < TIEMPO_MENSAJE_SONIDOS) {
            estado = 5;
        } else {
            isDone = true;
        }
    }

    @Override
    public void draw(float delta) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The clear colour set here is used by the glClear of the following frame, since glClear
        // above already ran with the colour set before.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        tiledMapHelper.getCamera().update();
        spriteBatch.setProjectionMatrix(tiledMapHelper.getCamera().combined);
        spriteBatch.begin();
        //Batch sin blending para el renderizado de la textura del fondo
        spriteBatch.disableBlending();
        // The background is opaque and fills the view, so it is drawn without blending; blending
        // is switched back on for the cards drawn over it.
        spriteBatch.draw(texturaFondo, 0, 0, width, height);
        spriteBatch.enableBlending();
        // Each card fills a centred box: on an 800 × 480 screen, x = 800 / 8 = 100, y = 480 / 4 =
        // 120, width 600 and height 240, leaving equal margins on both sides.
        if (estado == 0) {
            spriteBatch.draw(texturaMensajeGracias, width / 8, height / 4, width * 0.75f, height / 2f);
        } else if (estado == 1) {
            spriteBatch.draw(texturaMensajeCreditos, width / 8, height / 4, width * 0.75f, height / 2f);
        } else if (estado == 2) {
            spriteBatch.draw(texturaLogoWelneno, width / 8, height / 4, width * 0.75f, height / 2f);
        } else if (estado == 3) {
            spriteBatch.draw(texturaMensajeGraficos, width / 8, height / 4, width * 0.75f, height / 2f);
        } else if (estado == 4) {
            spriteBatch.draw(texturaMensajeMusica, width / 8, height / 4, width * 0.75f, height / 2f);
        } else if (estado == 5) {
            spriteBatch.draw(texturaMensajeSonidos, width / 8, height / 4, width * 0.75f, height / 2f);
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
        texturaMensajeGracias.dispose();
        texturaMensajeCreditos.dispose();
        texturaLogoWelneno.dispose();
        texturaMensajeGraficos.dispose();
        texturaMensajeMusica.dispose();
        texturaMensajeSonidos.dispose();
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
    public boolean keyUp(int keyCode) {
        // Back is ignored for the first nine seconds, so the opening cards always show; after
        // that, releasing back ends the screen early, and returning false leaves the event
        // unconsumed.
        if (contadorTiempo > TIEMPO_LOGO_WELNENO) {
            if (keyCode == Keys.BACK) {
                isDone = true;
            }
        }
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
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }
}
