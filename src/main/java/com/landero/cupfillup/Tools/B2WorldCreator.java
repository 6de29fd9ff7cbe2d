/*
 * Creates physics objects for a play screen from its Tiled map. For each layer name and map object
 * type, it walks the matching objects and constructs the given TileObject subclass by reflection.
 * The created instances are not kept here.
 */
package com.landero.cupfillup.Tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.maps.objects.PolylineMapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.landero.cupfillup.Screens.PlayScreen;
import com.landero.cupfillup.Sprites.TileObjects.Cup;
import com.landero.cupfillup.Sprites.TileObjects.Ground;
import com.landero.cupfillup.Sprites.TileObjects.Tap;
import com.landero.cupfillup.Sprites.TileObjects.TileObject;

public class B2WorldCreator {

    private PlayScreen screen;
    private TiledMap map;

    public B2WorldCreator(PlayScreen screen){
        this.screen = screen;
        this.map=screen.getMap();

        // Layer "ground" is scanned twice so that both polyline and polygon shapes become Ground
        // objects.
        createBodyOf("ground", Ground.class, PolylineMapObject.class);
        createBodyOf("ground",Ground.class, PolygonMapObject.class);
        createBodyOf("cup",Cup.class, RectangleMapObject.class);
        createBodyOf("tap",Tap.class, RectangleMapObject.class);

    }
    /**
     * Each class needs a public constructor taking (PlayScreen, MapObject). getByType skips
     * objects of other shapes in the same layer.
     */
    private void createBodyOf(String nameObject, Class<? extends TileObject> nameClass, Class<? extends MapObject> type){
        if(map.getLayers().get(nameObject)!=null){
            for(MapObject object:map.getLayers().get(nameObject).getObjects().getByType(type)){
                try{
                    nameClass.getConstructor(PlayScreen.class,MapObject.class).newInstance(screen, object);
                }
                catch(Exception e){
                    // When the constructor itself throws, reflection wraps the exception, and
                    // getCause() is the original one.
                    e.getCause().printStackTrace();
                    Gdx.app.log(nameObject, "failed");
                }
            }
        }
        else{
            // A missing layer is only logged, and the constructor goes on to the next layer.
            Gdx.app.log(nameObject, " is missing !");
        }

    }


}
