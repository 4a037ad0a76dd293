package com.welneno.spriteexploderlite.actores;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.welneno.spriteexploderlite.screen.AnimatedGameSoundboardScreen;
import com.welneno.spriteexploderlite.simulacion.Simulador;

/**
 * Menu que se crea en la pantalla de juego cuando se pausa
 */
public class MenuPause {

    //-------------------CONSTANTES------------------------//
    public static final String RUTA_BOTON_YES = "img/pause/btnSi.png";
    /**
     * Every path here must already be loaded in the AssetManager passed to the constructor,
     * because get throws for assets that are not loaded.
     */
    public static final String RUTA_BOTON_NO = "img/pause/btnNo.png";
    public static final String RUTA_FONDO_PAUSE = "img/pause/fondoPause.png";
    public static final String RUTA_SPEAKER_ON = "img/pause/botonON.png";
    public static final String RUTA_SPEAKER_OFF = "img/pause/botonOFF.png";
    public static final String RUTA_MENSAJE = "img/pause/mensaje.png";
    public static final String RUTA_PAUSE = "img/pause/pause.png";
    public static final String RUTA_LOGO_FACEBOOK = "img/menu/logoFacebook.png";
    public static final String RUTA_BOTON_MORE_APPS = "img/menu/btnMoreApps.png";

    //-------------------VARIABLES------------------------//
    //Texturas del menu
    private Texture texturaBotonYes;
    private Texture texturaBotonNo;
    private Texture texturaFondoPause;
    private Texture texturaSpeakerOn;
    private Texture texturaSpeakerOff;
    private Texture texturaMensaje;
    private Texture texturaPause;
    private Texture texturaLogoFacebook;
    private Texture texturaBtnMoreApps;

    /**
     * Constructor por defecto
     * @param assetManager: el administrador de assets ya cargados
     * @param stage         : el stage del juego (no se utiliza)
     */
    public MenuPause(AssetManager assetManager, Stage stage) {
        // The stage parameter is not used; the menu is drawn through draw(SpriteBatch), not as an
        // actor.
        texturaBotonYes = assetManager.get(RUTA_BOTON_YES, Texture.class);
        texturaBotonNo = assetManager.get(RUTA_BOTON_NO, Texture.class);
        texturaFondoPause = assetManager.get(RUTA_FONDO_PAUSE, Texture.class);
        texturaSpeakerOn = assetManager.get(RUTA_SPEAKER_ON, Texture.class);
        texturaSpeakerOff = assetManager.get(RUTA_SPEAKER_OFF, Texture.class);
        texturaMensaje = assetManager.get(RUTA_MENSAJE, Texture.class);
        texturaPause = assetManager.get(RUTA_PAUSE, Texture.class);
        texturaLogoFacebook = assetManager.get(RUTA_LOGO_FACEBOOK, Texture.class);
        texturaBtnMoreApps = assetManager.get(RUTA_BOTON_MORE_APPS, Texture.class);
    }

    /**
     * Dibujamos el menu del "Pause" en el {@link com.badlogic.gdx.graphics.g2d.SpriteBatch}
     * @param spriteBatch (Su celda) -> necesario para dibujar cada item del menu en el mundo
     */
    public void draw(SpriteBatch spriteBatch) {
        // The batch is begun and ended here, so the caller must not have it begun.
        spriteBatch.begin();

        //Dibujamos el fondo de la pantalla de pausa
        spriteBatch.draw(texturaFondoPause, 0, 0, AnimatedGameSoundboardScreen.WIDTH, AnimatedGameSoundboardScreen.HEIGHT);
        //Dibujamos el titulo
        spriteBatch.draw(texturaPause, AnimatedGameSoundboardScreen.WIDTH / 4.0f, 0, AnimatedGameSoundboardScreen.WIDTH / 2.0f, AnimatedGameSoundboardScreen.HEIGHT / 6.0f);
        //Dibujamos el mensaje principal
        spriteBatch.draw(texturaMensaje, AnimatedGameSoundboardScreen.WIDTH / 2.0f - AnimatedGameSoundboardScreen.WIDTH / 8.0f, AnimatedGameSoundboardScreen.HEIGHT / 2.0f, AnimatedGameSoundboardScreen.WIDTH / 4.0f, AnimatedGameSoundboardScreen.HEIGHT / 6.0f);
        //Dibujamos la celda de boton "no"
        spriteBatch.draw(texturaBotonNo, (AnimatedGameSoundboardScreen.WIDTH / 2.0f - AnimatedGameSoundboardScreen.WIDTH / 12.0f) + AnimatedGameSoundboardScreen.WIDTH / 4.0f, AnimatedGameSoundboardScreen.HEIGHT / 2.0f - AnimatedGameSoundboardScreen.HEIGHT / 6.0f, AnimatedGameSoundboardScreen.WIDTH / 6.0f, AnimatedGameSoundboardScreen.HEIGHT / 6.0f);
        //Dibujamos la celda de boton "yes"
        spriteBatch.draw(texturaBotonYes, (AnimatedGameSoundboardScreen.WIDTH / 2.0f - AnimatedGameSoundboardScreen.WIDTH / 12.0f) - AnimatedGameSoundboardScreen.WIDTH / 4.0f, AnimatedGameSoundboardScreen.HEIGHT / 2.0f - AnimatedGameSoundboardScreen.HEIGHT / 6.0f, AnimatedGameSoundboardScreen.WIDTH / 6.0f, AnimatedGameSoundboardScreen.HEIGHT / 6.0f);
        //Dibujamos el sprite del speaker
        if (Simulador.SONIDO) {
            // Simulador.SONIDO is read on every draw, so the icon follows a change of sound
            // setting on the next frame.
            spriteBatch.draw(texturaSpeakerOn, 0, 0, AnimatedGameSoundboardScreen.WIDTH / 6.0f, AnimatedGameSoundboardScreen.HEIGHT / 6.0f);
        } else {
            spriteBatch.draw(texturaSpeakerOff, 0, 0, AnimatedGameSoundboardScreen.WIDTH / 6.0f, AnimatedGameSoundboardScreen.HEIGHT / 6.0f);
        }
        //Dibujamos el logo de facebook y MoreApps
        spriteBatch.draw(texturaLogoFacebook, AnimatedGameSoundboardScreen.WIDTH - AnimatedGameSoundboardScreen.WIDTH / 6, 0, AnimatedGameSoundboardScreen.WIDTH / 6, AnimatedGameSoundboardScreen.HEIGHT / 6);
        // Centred horizontally and half the screen wide: with a width of 800 it spans x 200 to
        // 600, starting at 3/4 of the height.
        spriteBatch.draw(texturaBtnMoreApps, AnimatedGameSoundboardScreen.WIDTH / 2.0f - AnimatedGameSoundboardScreen.WIDTH / 4.0f, AnimatedGameSoundboardScreen.HEIGHT * (0.75f), AnimatedGameSoundboardScreen.WIDTH / 2.0f, AnimatedGameSoundboardScreen.HEIGHT / 8.0f);

        spriteBatch.end();
    }
}
