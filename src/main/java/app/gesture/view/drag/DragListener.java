package app.gesture.view.drag;

/**
 * Hears each step of a drag, as the distance moved since the last step.
 */
public interface DragListener {
    void onDrag(float dx, float dy);
}
