/*
 * Builds and runs the level-select menu: it reads saved progress from GuardaPartidas, starts
 * looping menu music, and swaps the inherited stage for one that watches the back key. It then
 * lays out a title and a scroll pane holding NUMERO_NIVELES buttons. Levels up to the saved count
 * are clickable and styled by group of five; the rest are blank and inert. A click stores the
 * level number in the static NIVEL_SELECCIONADO, which WorldScreen reads. Once 2.5 seconds have
 * passed, update marks the screen done when a level was chosen or back was pressed.
 */
package com.welneno.spriteexploderlite.screen;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.welneno.spriteexploderlite.util.GuardaPartidas;

public class MenuNiveles extends AnimatedGameSoundboardScreen {

    /**
     * Full-screen background that draw paints under the stage each frame; it is freed in dispose.
     */
    private Texture texturaFondoMenuNiveles;
    /**
     * Seconds accumulated by update since this screen was built.
     */
    private float contadorTiempo;

    /**
     * Set by the stage's keyUp on BACK and cleared by update when it ends the screen. Being
     * static, it outlives this instance.
     */
    private static boolean REGRESAR_MENU_PRINCIPAL;

    public static final int NUMERO_NIVELES = 20;
    private static final int BOTONES_POR_RENGLON = 5;

    /**
     * Level chosen by a click, read by WorldScreen; 0 means nothing is chosen yet.
     */
    public static int NIVEL_SELECCIONADO ;

    private Table container;
    /**
     * Holds every region whose texture dispose must free; each region wraps its own Texture.
     */
    private TextureRegion[] regionesBotones;
    private BitmapFont buttonFont;

    public MenuNiveles() {

        // Routes the Android back key to the stage's keyUp instead of letting the system handle
        // it.
        Gdx.input.setCatchBackKey(true);

        //Se obtiene el numero de niveles que se han superado recientemente y se activan y adicionalmente el siguiente
        int numNivelesActivos = GuardaPartidas.cargaPartidas();

        musica = Gdx.audio.newMusic(Gdx.files.getFileHandle("musica/musicaMenu.ogg", Files.FileType.Internal));
        musica.setLooping(true);
        musica.play();

        // This screen replaces the Control stage the base class made, so that one is freed here.
        stage.dispose();
        // keyUp returns false, so the key event is not marked as handled; it only raises the flag.
        stage = new Stage() {
            public boolean keyUp(int keycode) {

                if(keycode == Input.Keys.BACK) {
                    REGRESAR_MENU_PRINCIPAL = true;
                }
                return false;
            }
        };
        // The input processor must point at the new stage, or the buttons would get no touches.
        Gdx.input.setInputProcessor(stage);

        // Se instancia la tabla contenedora y se agrega al Stage.
        container = new Table();
        stage.addActor(container);
        container.setFillParent(true);
        container.padTop(60);

        texturaFondoMenuNiveles = new Texture(Gdx.files.internal("img/menuNiveles/fondoMenuNiveles.png"));

        // Loads the background image again as a separate Texture for the table background; this
        // copy is freed through regionesBotones[0].
        TextureRegion fondoBotones = new TextureRegion(new Texture(Gdx.files.internal("img/menuNiveles/fondoMenuNiveles.png")));

        Table tablaNiveles = new Table();

        container.setBackground(new TextureRegionDrawable(fondoBotones));

        // Se agrega la tabla de botones al panel.
        ScrollPane scroll = new ScrollPane(tablaNiveles);

        // Aspectos de los botones

        TextureRegion upRegion = new TextureRegion(new Texture(Gdx.files.internal("img/menuNiveles/btnUp.png")));
        TextureRegion downRegion = new TextureRegion(new Texture(Gdx.files.internal("img/menuNiveles/btnDown.png")));
        TextureRegion upRegion6_10 = new TextureRegion(new Texture(Gdx.files.internal("img/menuNiveles/btnUp6_10.png")));
        TextureRegion downRegion6_10 = new TextureRegion(new Texture(Gdx.files.internal("img/menuNiveles/btnDown6_10.png")));
        TextureRegion upRegion11_15 = new TextureRegion(new Texture(Gdx.files.internal("img/menuNiveles/btnUp11_15.png")));
        TextureRegion downRegion11_15 = new TextureRegion(new Texture(Gdx.files.internal("img/menuNiveles/btnDown11_15.png")));
        TextureRegion upRegion16_20 = new TextureRegion(new Texture(Gdx.files.internal("img/menuNiveles/btnUp16_20.png")));
        TextureRegion downRegion16_20 = new TextureRegion(new Texture(Gdx.files.internal("img/menuNiveles/btnDown16_20.png")));

        buttonFont = new BitmapFont(Gdx.files.internal("fonts/font10.fnt"),
                Gdx.files.internal("fonts/font10.png"), false);

        TextureRegion upRegionDisabled = new TextureRegion(new Texture(Gdx.files.internal("img/menuNiveles/btnDisabled.png")));
        // This array is used only by dispose, so any new button texture must be added here too.
        regionesBotones = new TextureRegion[] {fondoBotones, upRegion, downRegion, upRegion6_10, downRegion6_10,
                upRegion11_15, downRegion11_15, upRegion16_20, downRegion16_20, upRegionDisabled};

        // Estilo de botones activos
        TextButton.TextButtonStyle styleBtnEnabled = new TextButton.TextButtonStyle();
        styleBtnEnabled.up = new TextureRegionDrawable(upRegion);
        styleBtnEnabled.down = new TextureRegionDrawable(downRegion);
        styleBtnEnabled.font = buttonFont;
        styleBtnEnabled.fontColor = new Color(1, 1, 1, 1);

        // Estilo de botones 6-10 activos
        TextButton.TextButtonStyle styleBtnEnabled6_10 = new TextButton.TextButtonStyle();
        styleBtnEnabled6_10.up = new TextureRegionDrawable(upRegion6_10);
        styleBtnEnabled6_10.down = new TextureRegionDrawable(downRegion6_10);
        styleBtnEnabled6_10.font = buttonFont;
        styleBtnEnabled6_10.fontColor = new Color(1, 1, 1, 1);

        // Estilo de botones 11-15 activos
        TextButton.TextButtonStyle styleBtnEnabled11_15 = new TextButton.TextButtonStyle();
        styleBtnEnabled11_15.up = new TextureRegionDrawable(upRegion11_15);
        styleBtnEnabled11_15.down = new TextureRegionDrawable(downRegion11_15);
        styleBtnEnabled11_15.font = buttonFont;
        styleBtnEnabled11_15.fontColor = new Color(1, 1, 1, 1);

        // Estilo de botones 16-20 activos
        TextButton.TextButtonStyle styleBtnEnabled16_20 = new TextButton.TextButtonStyle();
        styleBtnEnabled16_20.up = new TextureRegionDrawable(upRegion16_20);
        styleBtnEnabled16_20.down = new TextureRegionDrawable(downRegion16_20);
        styleBtnEnabled16_20.font = buttonFont;
        styleBtnEnabled16_20.fontColor = new Color(1, 1, 1, 1);

        // Estilo de botones deshabilitados
        TextButton.TextButtonStyle styleBtnDisabled = new TextButton.TextButtonStyle();
        styleBtnDisabled.up = new TextureRegionDrawable(upRegionDisabled);
        styleBtnDisabled.font = buttonFont;

        // Aspecto de las etiquetas.
        Label.LabelStyle lblStyle = new Label.LabelStyle();
        lblStyle.font = buttonFont;
        lblStyle.fontColor = new Color(1, 1, 1, 1);

        // El título
        Label labelGameMenu = new Label("Game Menu", lblStyle);
        container.add(labelGameMenu).center().colspan(2);
        container.row();

        // Example: with numNivelesActivos = 3, levels 1–3 get enabled buttons and 4–20 get
        // disabled ones.
        for(int i=1; i<=NUMERO_NIVELES; i++) {

            TextButton button;
            if (i > numNivelesActivos) {

                button = new TextButton("", styleBtnDisabled);
                // A disabled button has empty text, so it must stay untouchable: the click
                // listener needs a "LvlN" label to parse.
                button.setDisabled(true);
                button.setTouchable(Touchable.disabled);
            }
            else {

                // Enabled styles change every five levels: 1–5, 6–10, 11–15 and 16–20.
                if(i < 6) {
                    button = new TextButton(("Lvl" + i), styleBtnEnabled);
                }
                else if(i < 11) {
                    button = new TextButton(("Lvl" + i), styleBtnEnabled6_10);
                }
                else if(i < 16) {
                    button = new TextButton(("Lvl" + i), styleBtnEnabled11_15);
                }
                else {
                    button = new TextButton(("Lvl" + i), styleBtnEnabled16_20);
                }
            }

            // El numero de nivel se toma del texto del boton ("LvlN")
            button.addListener(new ClickListener() {
                public void clicked(InputEvent event, float x, float y) {
                    // Drops the three-letter "Lvl" prefix; for example "Lvl12".substring(3) gives
                    // "12", so level 12 is stored.
                    NIVEL_SELECCIONADO = Integer.parseInt(((TextButton) event.getListenerActor()).getLabel().getText().toString().substring(3));
                }
            });

            // Posicionar el boton dentro de la tabla
            tablaNiveles.add(button).pad(WIDTH/10.0f).width(WIDTH/5.0f).height(HEIGHT/6.0f);

            // Starts a new row after levels 5, 10, 15 and 20, giving four rows of five.
            if(i%BOTONES_POR_RENGLON == 0)
                tablaNiveles.row();
        }

        // Posicionar la tabla de botones dentro del panel
        container.add(scroll).expand().fill().colspan(2).space(10);
    }

    public void update(float dt) {

        contadorTiempo += dt;

        // During the first 2.5 seconds nothing can end the screen.
        if(contadorTiempo > 2.5f ) {

            if(NIVEL_SELECCIONADO > 0 || REGRESAR_MENU_PRINCIPAL) {
                this.isDone = true;
                // Only the back flag is cleared; NIVEL_SELECCIONADO is kept for WorldScreen to
                // read.
                REGRESAR_MENU_PRINCIPAL = false;
            }
        }
        else {
            // Until 2.5 seconds pass, the selection is zeroed every frame, so early clicks and any
            // value left from before are dropped.
            NIVEL_SELECCIONADO = 0;
        }
    }
    public void draw(float dt) {

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glClearColor(0,0,0,0);

        // The background is drawn in its own batch pass before stage.draw, so the buttons appear
        // on top of it.
        stage.getBatch().begin();

        stage.getBatch().draw(texturaFondoMenuNiveles, 0, 0, WIDTH, HEIGHT);

        stage.getBatch().end();
        // The stage advances by the frame's own delta time rather than the dt argument.
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }
    public void dispose() {
        super.dispose();
        texturaFondoMenuNiveles.dispose();
        // Frees the textures behind each region, including the second copy of the background.
        for (TextureRegion region : regionesBotones) {
            region.getTexture().dispose();
        }
        buttonFont.dispose();
    }
}
