/*
 * Base class for game objects built from Tiled map objects. Each one is a libGDX Sprite that can
 * own one Box2D body and fixture. Subclass constructors call super, then bodyDef to build the body
 * (usually through createBody), then spriteDef to set up graphics. createBody fills POS_X, POS_Y,
 * WIDTH and HEIGHT in world units for rectangle and ellipse objects. The updateXY family converts
 * the body centre back into a lower-left sprite corner for drawing, and the remaining methods are
 * conversion and lookup helpers shared by subclasses.
 */
package com.landero.cupfillup.Sprites.TileObjects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.EllipseMapObject;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.maps.objects.PolylineMapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.landero.cupfillup.Screens.PlayScreen;
import com.landero.cupfillup.Tools.Final;

public abstract class TileObject extends Sprite {
    /**
     * Pixels per world unit. Map coordinates are divided by this value.
     */
    protected final float PPM = Final.PPM;
    protected PlayScreen screen;
    protected World world;
    protected Body body;
    protected TiledMap map;
    protected Fixture fixture;
    protected MapObject object;
    /**
     * POS_X/POS_Y hold the body centre after createBody and the lower-left sprite corner after
     * updateXY. WIDTH and HEIGHT are sizes in world units.
     */
    protected float POS_X,POS_Y,WIDTH,HEIGHT;
    /**
     * Applied to the fixture that createBody makes, so a subclass must change it before calling
     * createBody.
     */
    protected float density = 1;

    public TileObject(PlayScreen screen, MapObject object) {
        this.object = object;
        this.screen = screen;
        this.world = screen.getWorld();
        this.map = screen.getMap();
    }

    /**
     * For rectangles and ellipses, the size and centre are computed before the body is placed at
     * (POS_X, POS_Y). Polygon and polyline vertices are absolute positions, so for those shapes
     * POS_X/POS_Y keep their earlier value, 0 unless already set, and the body sits at that point.
     */
    void createBody(BodyDef.BodyType bodyType) {
        BodyDef bdef = new BodyDef();
        bdef.type = bodyType;
        FixtureDef fdef = new FixtureDef();
        fdef.density = density;

        if (object instanceof RectangleMapObject) {
            Rectangle bounds = ((RectangleMapObject) object).getRectangle();
            boundsBody(bounds.x, bounds.y, bounds.width, bounds.height);
            PolygonShape rect = new PolygonShape();
            // setAsBox takes half-extents.
            rect.setAsBox(WIDTH / 2, HEIGHT / 2);
            fdef.shape = rect;
        } else if (object instanceof EllipseMapObject) {
            Ellipse circle = ((EllipseMapObject) object).getEllipse();
            boundsBody(circle.x, circle.y, circle.width, circle.height);
            CircleShape circleShape = new CircleShape();
            // The radius comes from the width alone, so an ellipse becomes a circle as wide as the
            // ellipse.
            circleShape.setRadius(WIDTH / 2);
            fdef.shape = circleShape;

        } else if (object instanceof PolygonMapObject) {
            PolygonShape polygon = new PolygonShape();
            polygon.set(getPolygon());
            fdef.shape = polygon;
        } else if (object instanceof PolylineMapObject) {
            ChainShape chainShape = new ChainShape();
            chainShape.createChain(getPoints());
            fdef.shape = chainShape;
        }


        bdef.position.set(POS_X, POS_Y);
        body = world.createBody(bdef);
        fixture = body.createFixture(fdef);
        // The fixture holds its own copy of the shape.
        fdef.shape.dispose();
    }


    /**
     * Example with PPM at 100: a 64×32 rectangle at (200,100) gives WIDTH 0.64, HEIGHT 0.32 and
     * centre (2.32, 1.16).
     */
    private void boundsBody(float x, float y, float width, float height) {
        WIDTH = width / PPM;
        HEIGHT = height / PPM;
        POS_X = x / PPM + WIDTH / 2;
        POS_Y = y / PPM + HEIGHT / 2;
    }

    /**
     * Needs body, WIDTH and HEIGHT to be set. It places the sprite's lower-left corner at the body
     * centre minus half the size.
     */
    void createSprite(String nameAtlas, String nameRegion) {
        updateXY(body);
        setBounds(getX(), getY(), WIDTH, HEIGHT);
        setOriginCenter();
        setRegion(screen.getRegion(nameAtlas,nameRegion));
        setPosition(POS_X, POS_Y);
    }

    /**
     * Sizes and centres another sprite on the given body. The getX/getY of this object only fill
     * setBounds and are replaced by setPosition.
     */
    protected void createSprite(Sprite sprite, Body body, Vector2 size, String nameAtlas, String nameRegion) {

        sprite.setBounds(getX(), getY(), size.x, size.y);
        sprite.setOriginCenter();
        sprite.setRegion(screen.getRegion(nameAtlas,nameRegion));
        sprite.setPosition(body.getPosition().x - size.x / 2, body.getPosition().y - size.y / 2);
    }

    private float[] getPolygon() {

        float[] vertices = ((PolygonMapObject) object).getPolygon().getTransformedVertices();
        for (int i = 0; i < vertices.length; i++) vertices[i] /= PPM;
        return vertices;
    }

    protected float[] getPoints(){

        float[] vertices = ((PolylineMapObject)object).getPolyline().getTransformedVertices();
        for (int x = 0; x < vertices.length; x++) {
            vertices[x] /= PPM;
        }
		return vertices;
    }

    protected float getBodyAngle(Body myBody) {
        // Box2D angles are in radians, while Sprite rotation takes degrees.
        return (float) Math.toDegrees(myBody.getAngle());
    }

    /**
     * Returns mass divided by the circle area πr² in world units, with π taken as 3.14. Mass 2 and
     * a 100-pixel-wide ellipse at PPM 100 give r = 0.5 and density 2/0.785 ≈ 2.55. Only valid for
     * ellipse objects.
     */
    protected float getDensity(int mass) {
        Ellipse circle = ((EllipseMapObject) object).getEllipse();
        float r = (circle.width / 2) / PPM;
        return mass / (3.14f * r * r);
    }

    /**
     * With the default mask this fixture collides with every category. The user data lets the
     * fixture lead back to this object.
     */
    protected void setCategoryFilter(short filterBit) {
        Filter filter = new Filter();
        filter.categoryBits = filterBit;
        fixture.setFilterData(filter);
        fixture.setUserData(this);
    }

    protected void setCategoryFilter(short filterBit, int filterMask) {
        Filter filter = new Filter();
        filter.categoryBits = filterBit;
        // The cast keeps only the low 16 bits of the int mask.
        filter.maskBits = (short) filterMask;
        fixture.setFilterData(filter);
        fixture.setUserData(this);
    }

    /**
     * Finds the tile under the body centre in the named layer by converting world units back to
     * pixels and dividing by the tile size.
     */
    protected TiledMapTileLayer.Cell getCell(String index) {
        TiledMapTileLayer layer = (TiledMapTileLayer) map.getLayers().get(index);

        return layer.getCell((int) ((body.getPosition().x * PPM) / Final.T_WIDTH),
                (int) ((body.getPosition().y * PPM) / Final.T_HEIGHT));
    }

    /**
     * Converts the body centre into the lower-left corner that Sprite.setPosition expects.
     */
    protected void updateXY(Body body) {
        POS_X = body.getPosition().x - WIDTH / 2;
        POS_Y = body.getPosition().y - HEIGHT / 2;
    }

    protected void updateSprite() {
        updateXY(body);
        setPosition(POS_X, POS_Y);
    }

    protected void updateSprite(Body body) {
        updateXY(body);
        setPosition(POS_X, POS_Y);
    }

    /**
     * Centres the given sprite on this object's body, using that sprite's own size.
     */
    protected void updateSprite(Sprite sprite) {
        sprite.setPosition(body.getPosition().x - sprite.getWidth() / 2, body.getPosition().y - sprite.getHeight() / 2);
    }

    /**
     * A missing key gives false. A key that is present must hold a Boolean.
     */
    boolean isSelect(String key){
       return object.getProperties().containsKey(key)?object.getProperties().get(key,Boolean.class):false;
    }

    /**
     * Loads frames name1 to nameNum from the sprites atlas and shows each for 0.1 s. num 0 gives
     * an empty animation.
     */
    Animation<TextureRegion> getAnim(int num, String name) {
        Array<TextureRegion> frames = new Array<>();
        for (int i = 1; i <= num; i++) {
            frames.add(screen.getRegion("sprites",name + i));
        }
        return new Animation<>(0.1f, frames);
    }

    /**
     * Linear search that stops at the first match. It returns false for an empty array.
     */
    boolean isThere(int[] tab, int num) {
        boolean there = false;
        for (int i : tab) {
            if (i == num) {
                there = true;
                break;
            }
        }
        return there;
    }

    /**
     * Takes the local point (x,y), subtracts the origin (ox,oy), scales the result and adds it to
     * the body's world centre. A centre of (2,3), point (0.5,0), origin (0.5,0.5) and scale 1 give
     * (2, 2.5).
     */
    protected Vector2 toWPoint( Body body, float x, float y, float ox, float oy, float scale){
        Vector2 anchor = new Vector2();
        anchor.set(body.getWorldCenter());
        anchor.add(new Vector2(x,y).sub(new Vector2(ox,oy)).scl(scale));
        return anchor;
    }
    /**
     * Same offset as toWPoint, but the body's centre is not added, so the result is relative to
     * the body.
     */
    protected Vector2 toPoint( Body body, float x, float y, float ox, float oy, float scale){
        Vector2 anchor = new Vector2();
        anchor.set(new Vector2(x,y).sub(new Vector2(ox,oy)).scl(scale));
        return anchor;
    }

    public abstract void bodyDef();

    public abstract void spriteDef();

    /**
     * Sprites.update calls this each frame for every object in its lists.
     */
    public abstract void update(float dt);

    /**
     * Sprites.draw calls this each frame for every object in its lists.
     */
    public abstract void render(Batch batch);

    public abstract void onHit();
}
