/*
 * libGDX game that runs one screen at a time and, once that screen reports it is done, disposes it
 * and picks the next from its type and static state, asking the host handler to show ads along the
 * way. Flow runs intro, main menu, level menu, world, then back to the level menu or on to
 * credits.
 */
package com.welneno.spriteexploderlite;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.welneno.spriteexploderlite.screen.AnimatedGameSoundboardScreen;
import com.welneno.spriteexploderlite.screen.Creditos;
import com.welneno.spriteexploderlite.screen.IntroScreen;
import com.welneno.spriteexploderlite.screen.Menu;
import com.welneno.spriteexploderlite.screen.MenuNiveles;
import com.welneno.spriteexploderlite.screen.WorldScreen;

public class SpriteExploderLite extends Game {

	private IActivityRequestHandler myRequestHandler;

	public SpriteExploderLite(IActivityRequestHandler myRequestHandler) {
		this.myRequestHandler = myRequestHandler;
	}

	@Override
	public void create() {
		myRequestHandler.hideAds(true);
		setScreen(new IntroScreen());
	}

	@Override
	public void pause() {
	}

	@Override
	public void render() {
		
		AnimatedGameSoundboardScreen currentScreen = getScreen();
		currentScreen.render(Gdx.graphics.getDeltaTime());

		// Game.setScreen only hides the old screen, so it is disposed explicitly here.
		if (currentScreen.isDone()) {
			currentScreen.dispose();
			if (currentScreen instanceof IntroScreen) {
				myRequestHandler.showAdMobAds(true);
				setScreen(new Menu());
			} else if (currentScreen instanceof Menu) {
				myRequestHandler.showAdMobAds(true);
				// getScreen still returns the just-disposed Menu, because setScreen has not run
				// yet.
				if(((Menu)getScreen()).estadoActual == 0){
					setScreen(new MenuNiveles());
				} else{
					setScreen(new Creditos());
				}
				
			} else if (currentScreen instanceof MenuNiveles) {
				if(MenuNiveles.NIVEL_SELECCIONADO == 0){
					setScreen(new Menu());
				} else{
					myRequestHandler.showAdMobAds(true);
					setScreen(new WorldScreen(myRequestHandler));
				}
				
				
			} else if (currentScreen instanceof WorldScreen) {
				myRequestHandler.showAdMobAds(true);
				myRequestHandler.showFullScreenAd(true);
				if(WorldScreen.TERMINO_JUEGO){
					setScreen(new Creditos());
					// Clearing the static flag keeps the next finished world from routing to
					// credits again.
					WorldScreen.TERMINO_JUEGO = false;
				}else{
					setScreen(new MenuNiveles());
				}
			}else if(currentScreen instanceof Creditos){
				setScreen(new Menu());
			}
		}
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		getScreen().dispose();
	}

	@Override
	public AnimatedGameSoundboardScreen getScreen() {
		// Every screen passed to setScreen must be an AnimatedGameSoundboardScreen, or this cast
		// throws.
		return (AnimatedGameSoundboardScreen) super.getScreen();
	}
}
