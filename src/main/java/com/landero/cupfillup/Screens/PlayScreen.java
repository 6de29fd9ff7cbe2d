/*
 * Gameplay screen for one level. It loads the level's tiled map and sizes a fit viewport to it,
 * builds a Box2D world with particle water, and lets B2WorldCreator populate it from this screen.
 * A stage listener sends touch queries before play and uses horizontal swipes to hide or show the
 * HUD. play starts the water and HUD timelines, and checkGame swaps the active overlay for a win
 * or lose menu. Each frame steps physics and tweens unless paused, draws the water into an
 * offscreen buffer, then composites it through a blur shader beneath the sprites, outlines and
 * current overlay.
 */
package com.landero.cupfillup.Screens;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.landero.cupfillup.Animation.ActorAccessor;
import com.landero.cupfillup.Animation.SpriteAccessor;
import com.landero.cupfillup.Dj.Dj;
import com.landero.cupfillup.Fillup;
import com.landero.cupfillup.GraphicTool.Render.ParticleRenderer;
import com.landero.cupfillup.GraphicTool.Render.RenderSurface;
import com.landero.cupfillup.Scenes.Background;
import com.landero.cupfillup.Scenes.Hud;
import com.landero.cupfillup.Scenes.OverMenu;
import com.landero.cupfillup.Scenes.Scenes;
import com.landero.cupfillup.Scenes.WinMenu;
import com.landero.cupfillup.Sprites.Liste.Sprites;
import com.landero.cupfillup.Tools.B2WorldCreator;
import com.landero.cupfillup.Tools.Final;
import com.landero.cupfillup.Tools.TouchMe;
import com.landero.cupfillup.Tools.Watter;
import com.landero.cupfillup.Tools.WorldContactListener;

public class PlayScreen implements Screen
{
    /**
     * isPaused is set by pause and cleared by resume and gates physics, tweens and further render
     * requests; isPlaying, once play has run, stops touch queries.
     */
    public boolean isPaused, isPlaying;
    public int TIME = 200;
    public int countId = 1;
    private final Color c = new Color(0x252122ff);


        /**
         * Stage coordinates of the last touch down, compared on touch up to detect a swipe.
         */
        private Vector2 startPoint = new Vector2();

    /**
     * Fixed physics step used whatever the frame delta is.
     */
    private final float TIME_STEP = 1 / 60f;

    private Fillup game;
    public int level;
    public TweenManager tweenManager;
    public ShapeRenderer shapeRenderer;
    public Timeline watterTween;
    private TiledMap map;
    private Background background;
    public OrthographicCamera gameCam;
    public Viewport gamePort;
    private OrthogonalTiledMapRenderer renderer;
    public Stage stage;
    private World world;
    private Box2DDebugRenderer b2dr;
    public TouchMe touchMe;
    public Watter watter;
    private ParticleRenderer particleRenderer;
    public Sprites sprites;
    public Dj dj;
    public InputMultiplexer inputMultiplexer;
    public final Hud hud;
    /**
     * Overlay currently updated, drawn and resized; it starts as the HUD and is replaced by
     * WinMenu or OverMenu when a round ends.
     */
    public Scenes scenes;

    /**
     * Offscreen 256x256 target the water is drawn into before drawFbo draws it back through
     * blurShader.
     */
    private FrameBuffer fbo;
    private ShaderProgram blurShader, defaultShader;
    private TextureRegion fboRegion;
    @SuppressWarnings("FieldCanBeLocal")
    private RenderSurface surface;

    public PlayScreen(Fillup game, int level)
    {
        this.game = game;
        this.level = level;

        tweenManager        = new TweenManager();
        shapeRenderer       = new ShapeRenderer();
        shapeRenderer.setAutoShapeType(true);

        // Registration is global to the tween engine, letting tweens animate any Actor or Sprite
        // through these accessors.
        Tween.registerAccessor(Actor.class, new ActorAccessor());
        Tween.registerAccessor(Sprite.class, new SpriteAccessor());

        watterTween = Timeline.createParallel();

        // The level number picks the map file, so level 3 loads tmx/level/level3.tmx.
        map = new TmxMapLoader().load("tmx/level/level"+level+".tmx");
        background= new Background("back");

        int levelWidth = map.getProperties().get("width", Integer.class);
        int levelHeight = map.getProperties().get("height", Integer.class);
        gameCam = new OrthographicCamera();
        // World size in physics units: map width and height in tiles, times tile size, divided by
        // pixels per metre.
        gamePort = new FitViewport(levelWidth * Final.T_WIDTH / Final.PPM, levelHeight * Final.T_HEIGHT / Final.PPM, gameCam);
        // A unit scale of 1/PPM makes the map draw in the same units as the viewport.
        renderer = new OrthogonalTiledMapRenderer(map, 1 / Final.PPM, game.batch);
        stage = new Stage(gamePort,game.batch);
        // Gravity of 9.8 straight down; the true flag lets idle bodies sleep.
        world = new World(new Vector2(0, -9.8f), true);
        b2dr = new Box2DDebugRenderer();

        touchMe =new TouchMe(world);
        watter=new Watter(world);
        particleRenderer = new ParticleRenderer(watter);
        particleRenderer.reset();
        sprites = new Sprites();
        // The instance is discarded; it works through the screen passed to it.
        new B2WorldCreator(this);
        world.setContactListener(new WorldContactListener());
        dj = new Dj(this);
        inputMultiplexer = new InputMultiplexer();
        hud = new Hud(this);
        // scenes starts as the same object as hud.
        scenes = hud;
        handleInputs();



        shapeRenderer.setColor(hud.sc.hex4Rgb("#a7a1a6"));
        // Sets line width on the GL context, which is shared by everything drawn afterward, not
        // only this screen.
        Gdx.gl.glLineWidth(2.8f);
        if(Gdx.app.getType().equals(Application.ApplicationType.Android))
        game.services.screenOn();

        game.showBanner(true);
        // Fixed size, independent of the window; drawFbo projects exactly 256x256 so the buffer
        // fills the viewport.
        fbo = new FrameBuffer(Pixmap.Format.RGBA8888, 256, 256, false);
        Gdx.app.log("fbo "+fbo.getWidth(), ""+fbo.getHeight());
        // With pedantic off, setting a uniform the shader lacks does not throw.
        ShaderProgram.pedantic = false;
        blurShader = Fillup.createShader("ui/vert.glsl", "ui/frag.glsl");
        // Kept so the batch can switch back after the blurred draw in drawFbo.
        defaultShader = SpriteBatch.createDefaultShader();

        fboRegion = new TextureRegion(fbo.getColorBufferTexture());
        // Frame buffer textures come out upside down relative to texture regions, so the region is
        // flipped vertically.
        fboRegion.flip(false, true);

        particleRenderer.onSurfaceCreated();
        surface = new RenderSurface(256, Gdx.graphics.getHeight());
        surface.setClearColor(new Color(0f, 1f, 1f, 1f));
    }

    /**
     * Clears the multiplexer, adds the given processors in order, then the stage last, so the
     * given ones see each event first and the stage gets only what they do not handle.
     */
    public void addInputs(InputProcessor... inputProcessor)
    {
        inputMultiplexer.clear();
        for(InputProcessor processor : inputProcessor)
            inputMultiplexer.addProcessor(processor);
        inputMultiplexer.addProcessor(stage);
        Gdx.input.setInputProcessor(inputMultiplexer);
    }

    private void handleInputs()
    {
        stage.addListener(new InputListener()
        {
            // Returning true claims the touch, which is what makes the stage deliver touchUp to
            // this listener.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                startPoint.set(x,y);

                if(!isPlaying)
                    touchMe.sendQuery(x,y);
                return true;}

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                float diff_x = x - startPoint.x;
                float diff_y = y - startPoint.y;
                // Only a mainly horizontal move counts: rightward by more than 1 unit hides the
                // HUD, any other horizontal move shows it. A move of (3, 1) hides, (-3, 1) shows,
                // and (0.5, 0.2) also shows.
                if (Math.abs(diff_x) > Math.abs(diff_y)) {
                    if (diff_x > 1) {
                        hud.hid();
                    } else {
                        hud.show();
                    }
                }
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    public Fillup getGame() {
        return game;
    }

    public TextureRegion getRegion(String nameAtlas, String nameRegion) {
        return getGame().mg.getAtlas(nameAtlas).findRegion(nameRegion);
    }

    public World getWorld() {
        return world;
    }

    public TiledMap getMap(){
        return map;
    }

    /**
     * Both timelines run on this screen's tween manager, which update advances only while not
     * paused.
     */
    public void play()
    {
        isPlaying=true;
        watterTween.start(tweenManager);
        hud.timeline.start(tweenManager);
    }



    private void win()
    {
        dj.playSound("win");
        dj.stopMusic();
        scenes =new WinMenu(this);
    }

    private void lose()
    {
        dj.playSound("lose");
        dj.stopMusic();
        scenes =new OverMenu(this);
    }

    public void checkGame()
    {
            // Won if the cup sprite is selected at the moment of the check, lost otherwise.
            if(sprites.cup.isSelected)
                win();
            else
                lose();
    }
    private void cameraUpdate(){
    }

    private void update(float dt)
    {
        // Physics, sprites, camera and tweens freeze while paused, but the overlay still updates.
        if(!isPaused) {

            // Iteration count comes from the real frame delta, while the step itself stays fixed
            // at TIME_STEP.
            world.step(TIME_STEP, 6, 2,
                    watter.particleSystem.calculateReasonableParticleIterations(Gdx.graphics.getDeltaTime()));

            sprites.update(dt);

            cameraUpdate();
            renderer.setView(gameCam);

            tweenManager.update(dt);
            particleRenderer.update(dt);
        }

        scenes.update(dt);

    }

    @Override
    public void render(float delta)
    {
        update(delta);
        game.batch.setProjectionMatrix(gameCam.combined);

        shapeRenderer.setProjectionMatrix(gameCam.combined);

            // draw the water into the frame buffer first
            fbo.begin();
            // Transparent clear, so only pixels the water draws carry over when the buffer is
            // composited.
            Gdx.gl20.glClearColor(0, 0, 0, 0);
            Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

            game.batch.begin();

            watter.render(gameCam, world);
            game.batch.end();

            fbo.end();

            Gdx.gl20.glClearColor(0.5f, 0.5f, 0.5f, 1);
            Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

           background.draw();

            // Restores the game viewport and centres the camera after the buffer pass, before the
            // buffer and sprites are drawn.
            gamePort.apply(true);
            drawFbo();

            game.batch.begin();

            sprites.draw(game.batch);


            game.batch.end();



            shapeRenderer.begin();
            shapeRenderer.set(ShapeRenderer.ShapeType.Line);

            sprites.drawLines();
            shapeRenderer.end();


            scenes.draw();

        // Asks for another frame only while running, which keeps frames coming when continuous
        // rendering is off.
        if(!isPaused)
            Gdx.graphics.requestRendering();

    }

    /**
     * Draws the buffer at the origin through blurShader, with a projection equal to the buffer
     * size so it fills the viewport applied just before. It then restores the default shader and
     * the game camera projection for the sprite draws that follow.
     */
    private void drawFbo()
    {
        Matrix4 matrix4 = new Matrix4();
        matrix4.setToOrtho2D(0, 0, fbo.getWidth(), fbo.getHeight());
        game.batch.setProjectionMatrix(matrix4);

        fboRegion.setTexture(fbo.getColorBufferTexture());

        game.batch.setShader(blurShader);
        game.batch.begin();
        game.batch.draw(fboRegion, 0, 0);
        game.batch.end();
        game.batch.setShader(defaultShader);
        game.batch.setProjectionMatrix(gameCam.combined);
    }


    @Override
    public void show() {
    }
    @Override
    public void pause() {isPaused=true;}
    @Override
    public void hide() {
        // Undoes the screenOn call made in the constructor.
        if(Gdx.app.getType().equals(Application.ApplicationType.Android))
        game.services.screenOff();
        // The batch is shared with other screens, so it is left with its own default shader.
        game.batch.setShader(null);
    }
    @Override
    public void resize(int width, int height) {
        gamePort.update(width,height);
        scenes.resize(width,height);
        background.resize(width, height);
        particleRenderer.onSurfaceChanged(width, height);
    }
    @Override
    public void resume() {isPaused=false;}
    /**
     * Frees what this screen created; the shared batch is only reset in hide, never disposed here.
     */
    @Override
    public void dispose() {
        stage.dispose();
        map.dispose();
        renderer.dispose();
        fbo.dispose();
        blurShader.dispose();
        defaultShader.dispose();
        scenes.dispose();
        dj.dispose();
        b2dr.dispose();
        background.dispose();
        watter.dispose();
        // After watter, whose particle system lives in this world.
        world.dispose();
        shapeRenderer.dispose();
    }

}
