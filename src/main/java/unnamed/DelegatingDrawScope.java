/*
 * Implements DrawScope by forwarding density conversions and drawing calls to one CanvasDrawScope,
 * and lets draw modifier nodes draw in turn. draw installs a node's density, layout direction,
 * canvas, size and layer on the shared draw context, runs the node's draw with this scope, then
 * restores the earlier values. From inside that call, drawContent hands drawing on to the next
 * draw node in the modifier chain, or to the coordinator's content when there is none. The content
 * field links the two calls, so drawContent only works during a draw pass.
 */
package unnamed;

public final class DelegatingDrawScope implements DrawScope {
    public final CanvasDrawScope scope = new CanvasDrawScope();
    /**
     * Node whose draw is currently running. draw sets it and later puts the previous one back, so
     * nested draws return to the outer node.
     */
    public DrawModifierNode content;

    @Override
    public final float dpToPx(float dp) {
        // Example: at density 2.5, 8 dp becomes 20 px; pxToDp divides by the same density.
        return dp * this.scope.getDensity();
    }

    @Override
    public final float pxToDp(float px) {
        return px / this.scope.getDensity();
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawOptions drawOptions) {
        this.scope.drawArc(color, startAngle, sweepAngle, topLeft, size, drawOptions);
    }

    @Override
    public final DrawContext getDrawContext() {
        return this.scope.drawContext;
    }

    @Override
    public final int roundSpToPx(long sp) {
        return this.scope.roundSpToPx(sp);
    }

    @Override
    public final float nonLinearSpToPx(long sp) {
        return this.scope.nonLinearSpToPx(sp);
    }

    @Override
    public final void drawImage(ImageBitmap imageBitmap, long srcOffset, long srcSize, long dstSize, float alpha, ImageFilter imageFilter, int mode) {
        this.scope.drawImage(imageBitmap, srcOffset, srcSize, dstSize, alpha, imageFilter, mode);
    }

    @Override
    public final int roundToPx(float value) {
        return this.scope.roundToPx(value);
    }

    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        this.scope.drawLine(color, start, end, strokeWidth, cap);
    }

    public final void drawContent() {
        CanvasDrawScope scope = this.scope;
        DrawCanvas canvas = scope.drawContext.getCanvas();
        DrawModifierNode content = this.content;
        if (content == null) {
            throw Errors.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        ModifierNode contentNode = (ModifierNode) content;
        ModifierNode next = contentNode.node.child;
        // Look for the next draw node (bit 4) below this one, stopping at a layout node (bit 2).
        search: {
            // The walk runs only if the aggregate mask shows a draw node somewhere below. Leaving
            // the labelled block normally sets next to null, while break search keeps the draw
            // node that was found.
            if (next != null && (next.aggregateChildKindSet & 4) != 0) {
                for (; next != null; next = next.child) {
                    int kindSet = next.kindSet;
                    if ((kindSet & 2) != 0) {
                        break;
                    }
                    if ((kindSet & 4) != 0) {
                        break search;
                    }
                }
            }
            next = null;
        }
        // A draw node was found, so it and any delegates are drawn through the owner's shared draw
        // scope instead of falling through to the coordinator.
        if (next != null) {
            NodeVector stack = null;
            while (next != null) {
                if (next instanceof DrawModifierNode) {
                    DrawModifierNode drawNode = (DrawModifierNode) next;
                    DrawLayer layer = (DrawLayer) scope.drawContext.layer;
                    // Each draw node is drawn with its own coordinator's size and density, but on
                    // the current canvas and layer.
                    NodeCoordinator coordinator = NodeUtils.requireCoordinator(drawNode, 4);
                    long size = Sizes.toSize(coordinator.size);
                    LayoutNode layoutNode = coordinator.layoutNode;
                    ((OwnerView) LayoutNodes.requireOwner(layoutNode)).getSharedDrawScope().draw(canvas, size, coordinator, drawNode, layer);
                } else if ((next.kindSet & 4) != 0 && next instanceof DelegatingNode) {
                    // Visit the draw delegates; extra ones are kept on a stack for later.
                    ModifierNode delegate = ((DelegatingNode) next).delegate;
                    // With exactly one draw delegate, it becomes next and the loop continues on
                    // it. With two or more, the first is moved onto the stack along with the rest
                    // and next is cleared, so all of them are taken from the stack in turn.
                    int count = 0;
                    for (; delegate != null; delegate = delegate.child) {
                        if ((delegate.kindSet & 4) != 0) {
                            if (++count == 1) {
                                next = delegate;
                            } else {
                                if (stack == null) {
                                    stack = new NodeVector(new ModifierNode[16]);
                                }
                                if (next != null) {
                                    stack.add(next);
                                    next = null;
                                }
                                stack.add(delegate);
                            }
                        }
                    }
                    if (count == 1) {
                        continue;
                    }
                }
                // This is reached after drawing a node, after a delegating node with zero or
                // several draw delegates, or for a node that is neither; the next node to visit
                // comes from the stack.
                next = NodeUtils.pop(stack);
            }
            return;
        }
        // No draw node follows in the chain, so the coordinator draws what it holds. When this
        // node is that coordinator's tail, drawing moves to the wrapped coordinator beneath it.
        NodeCoordinator coordinator = NodeUtils.requireCoordinator(content, 4);
        if (coordinator.getTail() == contentNode.node) {
            coordinator = coordinator.wrapped;
        }
        coordinator.performDraw(canvas, (DrawLayer) scope.drawContext.layer);
    }

    @Override
    public final long getCenter() {
        return this.scope.getCenter();
    }

    @Override
    public final float getDensity() {
        return this.scope.getDensity();
    }

    @Override
    public final void drawPath(AndroidPath androidPath, long color, DrawOptions drawOptions) {
        this.scope.drawPath(androidPath, color, drawOptions);
    }

    public final void draw(DrawCanvas canvas, long size, NodeCoordinator coordinator, DrawModifierNode drawNode, DrawLayer layer) {
        // The previous content and draw-context values are captured first, so a nested draw, such
        // as one started from drawContent, can put them back.
        DrawModifierNode previousContent = this.content;
        this.content = drawNode;
        LayoutDirection layoutDirection = coordinator.layoutNode.layoutDirection;
        CanvasDrawScope scope = this.scope;
        DrawContext context = scope.drawContext;
        DrawParams params = ((CanvasDrawScope) context.owner).drawParams;
        Density previousDensity = params.density;
        LayoutDirection previousDirection = params.layoutDirection;
        DrawCanvas previousCanvas = context.getCanvas();
        DrawContext drawContext = scope.drawContext;
        long previousSize = drawContext.getSize();
        DrawLayer previousLayer = (DrawLayer) drawContext.layer;
        drawContext.setDensity(coordinator);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(canvas);
        drawContext.setSize(size);
        drawContext.layer = layer;
        // The canvas save pairs with the restore in finally, and the context values are restored
        // there too, so a throwing node draw still leaves the canvas and context as they were.
        canvas.save();
        try {
            drawNode.draw(this);
        } finally {
            canvas.restore();
            drawContext.setDensity(previousDensity);
            drawContext.setLayoutDirection(previousDirection);
            drawContext.setCanvas(previousCanvas);
            drawContext.setSize(previousSize);
            drawContext.layer = previousLayer;
        }
        this.content = previousContent;
    }

    @Override
    public final long getSize() {
        return this.scope.getSize();
    }

    public final void drawRect(Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawOptions drawOptions) {
        CanvasDrawScope scope = this.scope;
        // Draws straight on the canvas from drawParams rather than through a CanvasDrawScope draw
        // method.
        DrawCanvas canvas = scope.drawParams.canvas;
        // Offsets and sizes arrive packed: the high 32 bits hold the bits of the x or width float,
        // and the low 32 bits hold the y or height. Example: topLeft (10, 20) with size (30, 40)
        // gives right 40 and bottom 60.
        int xBits = (int) (topLeft >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (topLeft & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(xBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + Float.intBitsToFloat(yBits);
        // The corner radius splits the same way into horizontal and vertical radii, and the paint
        // comes from configurePaint with the brush, options and alpha.
        canvas.drawRoundRect(left, top, right, bottom,
                Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL)),
                scope.configurePaint(brush, drawOptions, alpha, null, 3, 1));
    }

    @Override
    public final void drawLineBrush(Brush brush, long start, long end, float strokeWidth, DrawOptions drawOptions) {
        this.scope.drawLineBrush(brush, start, end, strokeWidth, drawOptions);
    }

    @Override
    public final long dpSizeToPx(long dpSize) {
        return this.scope.dpSizeToPx(dpSize);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        // Layout direction is read from drawParams, which draw swaps for each node.
        return this.scope.drawParams.layoutDirection;
    }

    @Override
    public final void drawPathWithBrush(AndroidPath androidPath, Brush brush, float alpha, DrawOptions drawOptions, int mode) {
        this.scope.drawPathWithBrush(androidPath, brush, alpha, drawOptions, mode);
    }

    @Override
    public final float spToPx(long sp) {
        return this.scope.spToPx(sp);
    }

    @Override
    public final float getFontScale() {
        return this.scope.getFontScale();
    }

    @Override
    public final void drawOval(long color, long topLeft, long size, float alpha, int mode) {
        this.scope.drawOval(color, topLeft, size, alpha, mode);
    }

    @Override
    public final void drawCircle(long color, float radius, long center, DrawOptions drawOptions) {
        this.scope.drawCircle(color, radius, center, drawOptions);
    }

    @Override
    public final long dpToSp(float dp) {
        return this.scope.dpToSp(dp);
    }

    @Override
    public final void drawPainter(Painter painter, float radius, long center, DrawOptions drawOptions) {
        this.scope.drawPainter(painter, radius, center, drawOptions);
    }

    @Override
    public final long pxToSp(float px) {
        return this.scope.pxToSp(px);
    }

    @Override
    public final long packedPxToDp(long size) {
        return this.scope.packedPxToDp(size);
    }

    @Override
    public final float intPxToDp(int px) {
        return this.scope.intPxToDp(px);
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawOptions drawOptions) {
        this.scope.drawRoundRect(color, topLeft, size, cornerRadius, drawOptions);
    }
}
