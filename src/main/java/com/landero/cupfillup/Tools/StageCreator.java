/*
 * Loads a Tiled map that describes a UI screen and turns its object layers into scene2d actors
 * inside a Stage fitted to the map's pixel size. The constructor builds the map, renderer, camera,
 * viewport, stage, actor registry and tween manager before initUi, because TileActor subclasses
 * use stage, actorMap and tweenManager while they are constructed. Callers then wire clicks with
 * addListener and look actors up with get. Each frame they call update before draw. resize and
 * dispose forward to the viewport, the background and the owned resources.
 */
package com.landero.cupfillup.Tools;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.ArrayMap;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.landero.cupfillup.Animation.ActorAccessor;
import com.landero.cupfillup.Animation.Anim;
import com.landero.cupfillup.Fillup;
import com.landero.cupfillup.Scenes.Background;
import com.landero.cupfillup.TileActors.TileActor;
import com.landero.cupfillup.TileActors.TileButton;
import com.landero.cupfillup.TileActors.TileCheckBox;
import com.landero.cupfillup.TileActors.TileLabel;
import com.landero.cupfillup.TileActors.TileTable;
import com.landero.cupfillup.TileActors.TileTextButton;

public class StageCreator implements Disposable{
    public Fillup game;
    public String name;
    private TiledMap map;
    private OrthogonalTiledMapRenderer renderer;
    private OrthographicCamera stageCam;
    public Color backColor;
    private Background background;
    public Stage stage;
    /**
     * Filled by TileActor.setStyle and keyed by object name or id text. A later entry with the
     * same key replaces the earlier one.
     */
    public ArrayMap<String,Actor> actorMap;
    public TweenManager tweenManager;

    public StageCreator(String stageName,Fillup game){
        this.game=game;
        name=stageName;
        map = new TmxMapLoader().load("tmx/stage/"+stageName+".tmx");
        // Pixel size of the map, e.g. 14 tiles of 64 px give 896 wide. The FitViewport keeps this
        // whole area visible and letterboxes the rest.
        float stageWidth=getInt("width") * getInt("tilewidth");
        float stageHeight=getInt("height") * getInt("tileheight");
        renderer=new OrthogonalTiledMapRenderer(map, 1, game.batch);
        stageCam=new OrthographicCamera();
        // The default grey "#676767" parses to 103/255 ≈ 0.40 per channel. A Background exists
        // only when the map has a "background" property.
        backColor=hex4Rgb((map.getProperties().containsKey("color"))?map.getProperties().get("color",String.class):"#676767");
        background = (map.getProperties().containsKey("background"))? new Background(map.getProperties().get("background",String.class)):null;
        Viewport viewport = new FitViewport(stageWidth, stageHeight,stageCam);
        stage=new Stage(viewport,game.batch);
        actorMap=new ArrayMap<>();
        tweenManager=new TweenManager();
        // Registers the accessor in Tween's global registry. Constructing another StageCreator
        // registers the same class again.
        Tween.registerAccessor(Actor.class, new ActorAccessor());
        initUi();
    }
    private  void initUi(){
    // Layers are visited in map order, so a "table" layer must come before any layer whose objects
    // reference it through a "table" property. Layers with other names produce no actors here.
    for (int i=0; i<map.getLayers().getCount(); i++){
        String name=map.getLayers().get(i).getName();
        if(name.equals("table")){
            createActorOf("table", TileTable.class, RectangleMapObject.class);
        }
        else if(name.equals("button")){
            createActorOf("button", TileButton.class, RectangleMapObject.class);
        }
        else if(name.equals("textButton")){
            createActorOf("textButton", TileTextButton.class, RectangleMapObject.class);
        }
        else if(name.equals("label")){
            createActorOf("label", TileLabel.class, RectangleMapObject.class);
        }
        else if(name.equals("checkBox")){
            createActorOf("checkBox", TileCheckBox.class, RectangleMapObject.class);
        }
    }
}
    /**
     * Finds the layer by name and builds one actor per object of the given type through the
     * (StageCreator, MapObject) constructor. A failing object is logged, and the remaining objects
     * still load.
     */
    public void createActorOf(String nameObject, Class<? extends TileActor> nameClass, Class<? extends MapObject> type){
        if(map.getLayers().get(nameObject)!=null){
            for(MapObject object:map.getLayers().get(nameObject).getObjects().getByType(type)){
                try{
                    nameClass.getConstructor(StageCreator.class,MapObject.class).newInstance(this,object);
                }
                catch(Exception e){
                    e.getCause().printStackTrace();
                    Gdx.app.log(nameObject, "failed");
                }
            }
        }
        else{
            Gdx.app.log(nameObject, " is missing !");
        }

    }


    /**
     * Expects "#RRGGBB". Each hex pair is divided by 255 and alpha is 1, so "#FF8000" gives (1,
     * 0.502, 0, 1).
     */
    public Color hex4Rgb(String colorStr) {
        return new Color(Integer.valueOf(colorStr.substring(1, 3), 16) / 255f,Integer.valueOf(colorStr.substring(3, 5), 16) / 255f,Integer.valueOf(colorStr.substring(5, 7), 16) / 255f,1);
    }
    /**
     * The actor must already be in actorMap. On a click, the runnable is handed to Anim.clicked
     * together with this creator's tweenManager instead of being run directly.
     */
    public void addListener(String name, final Runnable runnable){
        final Actor actor = get(Actor.class,name);
        actor.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                Anim.clicked(actor, tweenManager, runnable);

            }
        });
    }
    /**
     * The map property must exist as an Integer, since it is unboxed to int.
     */
    private int getInt(String name) {
        return map.getProperties().get(name, Integer.class);
    }
    /**
     * Returns null for an unknown key and throws ClassCastException when the stored actor is not
     * of the requested type.
     */
    public <T> T get(Class<T> type, String name) {
         return type.cast(actorMap.get(name));
    }
    /**
     * stage.act() without an argument uses the frame delta itself, while dt drives only the
     * tweens. Tweens on tweenManager advance only while this method is called.
     */
    public void update(float dt) {
        stage.act();
        renderer.setView(stageCam);
        tweenManager.update(dt);
    }
    public void draw() {
        // The background is drawn behind the tile map, and the map behind the actors. Applying the
        // viewport first sets the GL viewport and camera for both the map and the stage.
        if(background!=null) {background.draw();}
        stage.getViewport().apply();
        renderer.render();
        stage.draw();
    }
    public void resize(int width, int height){
        if(background!=null) {background.resize(width, height);}
        stage.getViewport().update(width, height);
    }
      @Override
    public void dispose() {
        // The sprite batch belongs to game and is not disposed here.
        stage.dispose();
        map.dispose();
        renderer.dispose();
        if(background!=null) background.dispose();
    }
}
