package com.landero.cupfillup.Tools;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Reads a body editor JSON file (rigid bodies by name, each with an origin, polygons and circles
 * in units of the body's width) and attaches its shapes to bodies.
 */
public class BodyEditorLoader {
    private final JsonValue rigidBodies;

    public BodyEditorLoader(FileHandle file) {
        rigidBodies = new JsonReader().parse(file).get("rigidBodies");
    }

    /**
     * Attaches one fixture per polygon and circle of the named body, scaled and moved so that its
     * origin sits at the body's position, each with the given user data.
     */
    public void attachFixture(Body body, String name, FixtureDef fd, Object userData, float scale) {
        JsonValue rigidBody = null;
        for (JsonValue value : rigidBodies) {
            if (name.equals(value.getString("name"))) rigidBody = value;
        }
        if (rigidBody == null) throw new GdxRuntimeException("Name '" + name + "' was not found.");
        Vector2 origin = point(rigidBody.get("origin"), "x", "y", scale);

        for (JsonValue polygon : rigidBody.get("polygons")) {
            Vector2[] vertices = new Vector2[polygon.size];
            for (int i = 0; i < polygon.size; i++) {
                vertices[i] = point(polygon.get(i), "x", "y", scale).sub(origin);
            }
            PolygonShape shape = new PolygonShape();
            shape.set(vertices);
            attach(body, fd, shape, userData);
        }
        for (JsonValue circle : rigidBody.get("circles")) {
            CircleShape shape = new CircleShape();
            shape.setPosition(point(circle, "cx", "cy", scale).sub(origin));
            shape.setRadius(circle.getFloat("r") * scale);
            attach(body, fd, shape, userData);
        }
    }

    private Vector2 point(JsonValue value, String x, String y, float scale) {
        return new Vector2(value.getFloat(x), value.getFloat(y)).scl(scale);
    }

    private void attach(Body body, FixtureDef fd, Shape shape, Object userData) {
        fd.shape = shape;
        body.createFixture(fd).setUserData(userData);
        shape.dispose();
    }
}
