/*
 * Wraps a LayoutNode with its NodeState and a lookahead flag, so the layout tree can be walked as
 * a tree of nodes whose chains carry the kind mask 8. Parents come from an explicit parent link
 * set by createChild or from walking LayoutNode ancestors. Children come from collectDelegates,
 * which looks through descendants lacking the 8 bit. When lookahead is set and the state's
 * lookaheadActive is true the node is a lookahead root: getChildren then returns nested roots and
 * getMergedState folds in the states of non-root descendants. Measurement resolves through the
 * coordinator of a valid LookaheadNode in the chain, or through the outer coordinator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutTreeNode {
    public final LayoutNodeBase node;
    public final NodeState state;
    /**
     * Taken from layoutNode.depth once at construction; createChild offsets it for synthetic
     * children.
     */
    public final int depth;
    /**
     * When non-null the node is synthetic: findParent returns it directly, collectNodes yields
     * nothing and getCoordinator defers to it.
     */
    public LayoutTreeNode parent;
    public final boolean lookahead;
    public final LayoutNode layoutNode;

    public LayoutTreeNode(LayoutNodeBase layoutNodeBase, boolean z, LayoutNode layoutNode, NodeState nodeState) {
        this.node = layoutNodeBase;
        this.lookahead = z;
        this.layoutNode = layoutNode;
        this.state = nodeState;
        this.depth = layoutNode.depth;
    }

    /**
     * Decodes a default-argument mask: bit 1 set makes the first argument !lookahead (else false),
     * and bit 2 clear makes the second true. isDetached passes 4, so both bits are clear and the
     * call is getChildren(false, true).
     */
    public static List getChildren$default(int i, LayoutTreeNode layoutTreeNode) {
        return layoutTreeNode.getChildren((i & 1) != 0 ? !layoutTreeNode.lookahead : false, (i & 2) == 0);
    }

    /**
     * Climbs ancestors: if the parent's chain has a valid LookaheadNode for which findCoordinator
     * returns a coordinator, that coordinator measures; otherwise the parent's own measure is
     * called recursively, ending with EMPTY at a node with no parent.
     */
    public final MeasureResult measure(NodeCoordinator nodeCoordinator) {
        LayoutTreeNode findParent = findParent();
        if (findParent == null) {
            return MeasureResult.EMPTY;
        }
        // The walk follows child links from the chain head and is skipped entirely when the head's
        // aggregateMask lacks the 8 bit; each entry carrying the 8 bit is searched depth-first
        // through ParentNode delegates, with the pending list allocated lazily at capacity 16.
        LayoutNodeBase entry = findParent.layoutNode.nodes.head;
        LookaheadNode lookaheadNode = null;
        search:
        if ((entry.aggregateMask & 8) != 0) {
            for (; entry != null; entry = entry.child) {
                if ((entry.kindMask & 8) != 0) {
                    LayoutNodeBase current = entry;
                    MutableNodeList mutableNodeList = null;
                    while (current != null) {
                        if (current instanceof LookaheadNode) {
                            if (((LookaheadNode) current).isValid()) {
                                lookaheadNode = (LookaheadNode) current;
                                // break search leaves the labeled if at once, ending both loops
                                // with the first valid node found.
                                break search;
                            }
                        } else if ((current.kindMask & 8) != 0 && current instanceof ParentNode) {
                            LayoutNodeBase delegate = ((ParentNode) current).firstChild;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindMask & 8) != 0) {
                                    // Example: delegates A (8 bit), B (no 8 bit) and C (8 bit)
                                    // make A the current node, then at C both A and C go onto the
                                    // pending list and current is cleared, so the walk resumes
                                    // from popNode.
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (mutableNodeList == null) {
                                            mutableNodeList = new MutableNodeList(new LayoutNodeBase[16]);
                                        }
                                        if (current != null) {
                                            mutableNodeList.add(current);
                                            current = null;
                                        }
                                        mutableNodeList.add(delegate);
                                    }
                                }
                            }
                            // A single matching delegate is visited directly instead of through the stack.
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = CallbackBase.popNode(mutableNodeList);
                    }
                }
                // The walk ends after the first entry whose aggregateMask lacks the 8 bit.
                if ((entry.aggregateMask & 8) == 0) {
                    break;
                }
            }
        }
        NodeCoordinator findCoordinator = null;
        if (lookaheadNode != null) {
            findCoordinator = CallbackBase.findCoordinator(lookaheadNode, 8);
        }
        if (findCoordinator == null) {
            return findParent.measure(nodeCoordinator);
        }
        return findCoordinator.measure(nodeCoordinator, true);
    }

    /**
     * Builds a synthetic child: a fresh NodeState with lookaheadActive and isSkipped false is
     * configured by function1, and the same function1 is kept in the ConfiguringNode.
     */
    public final LayoutTreeNode createChild(OwnerKey ownerKey, Function1 function1) {
        NodeState nodeState = new NodeState();
        nodeState.lookaheadActive = false;
        nodeState.isSkipped = false;
        function1.invoke(nodeState);
        LayoutTreeNode layoutTreeNode = new LayoutTreeNode(new ConfiguringNode(function1), false,
                new LayoutNode(this.depth + (ownerKey != null ? 1000000000 : 2000000000), true), nodeState);
        // Setting parent marks the child synthetic, so its findParent returns this without walking
        // the tree.
        layoutTreeNode.parent = this;
        return layoutTreeNode;
    }

    /**
     * Appends tree nodes in child order, skipping children that are not attached or are
     * deactivated together with their whole subtree.
     */
    public final void collectDelegates(LayoutNode layoutNode, ArrayList arrayList) {
        MutableNodeList children = layoutNode.getChildNodes();
        Object[] content = children.content;
        int size = children.size;
        for (int i = 0; i < size; i++) {
            LayoutNode child = (LayoutNode) content[i];
            if (child.isAttached() && !child.isDeactivated) {
                // Children without kind 8 are looked through to their own children.
                if (child.nodes.hasKind(8)) {
                    arrayList.add(ComposeUtilsKt.createTreeNode(child, this.lookahead));
                } else {
                    collectDelegates(child, arrayList);
                }
            }
        }
    }

    /**
     * A synthetic node reports its parent's coordinator. Otherwise a found LookaheadNode decides
     * the result even when findCoordinator returns null, and only a chain without a valid
     * LookaheadNode falls back to the outer coordinator.
     */
    public final NodeCoordinator getCoordinator() {
        if (hasParent()) {
            LayoutTreeNode findParent = findParent();
            if (findParent != null) {
                return findParent.getCoordinator();
            }
            return null;
        }
        LookaheadNode findLookaheadNode = findLookaheadNode();
        if (findLookaheadNode != null) {
            return CallbackBase.findCoordinator(findLookaheadNode, 8);
        }
        return this.layoutNode.nodes.outerCoordinator;
    }

    /**
     * Each call scans only the range it appended itself: roots go to arrayList2, while non-roots
     * that are not skipped are searched further, their appends landing past the captured size
     * bound.
     */
    public final void collectLookaheadNodes(ArrayList arrayList, ArrayList arrayList2) {
        int size_ = arrayList.size();
        collectNodes(arrayList, false);
        int size = arrayList.size();
        for (int i = size_; i < size; i++) {
            LayoutTreeNode layoutTreeNode = (LayoutTreeNode) arrayList.get(i);
            if (layoutTreeNode.isLookaheadRoot()) {
                arrayList2.add(layoutTreeNode);
            } else if (!layoutTreeNode.state.isSkipped) {
                layoutTreeNode.collectLookaheadNodes(arrayList, arrayList2);
            }
        }
    }

    /**
     * Without an active lookahead the first valid node is returned; with it, a valid node that merges
     * descendants is preferred over the first valid one.
     */
    public final LookaheadNode findLookaheadNode() {
        boolean lookaheadActive = this.state.lookaheadActive;
        LayoutNode layoutNode = this.layoutNode;
        if (!lookaheadActive) {
            LayoutNodeBase entry = layoutNode.nodes.head;
            if ((entry.aggregateMask & 8) != 0) {
                for (; entry != null; entry = entry.child) {
                    if ((entry.kindMask & 8) != 0) {
                        LayoutNodeBase current = entry;
                        MutableNodeList mutableNodeList = null;
                        while (current != null) {
                            if (current instanceof LookaheadNode) {
                                if (((LookaheadNode) current).isValid()) {
                                    return (LookaheadNode) current;
                                }
                            } else if ((current.kindMask & 8) != 0 && current instanceof ParentNode) {
                                LayoutNodeBase delegate = ((ParentNode) current).firstChild;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindMask & 8) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (mutableNodeList == null) {
                                                mutableNodeList = new MutableNodeList(new LayoutNodeBase[16]);
                                            }
                                            if (current != null) {
                                                mutableNodeList.add(current);
                                                current = null;
                                            }
                                            mutableNodeList.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = CallbackBase.popNode(mutableNodeList);
                        }
                    }
                    if ((entry.aggregateMask & 8) == 0) {
                        break;
                    }
                }
            }
            return null;
        }
        LayoutNodeBase entry = layoutNode.nodes.head;
        // A head whose aggregateMask lacks the 8 bit ends the search with null.
        if ((entry.aggregateMask & 8) == 0) {
            return null;
        }
        // Holds the first valid non-merging node; it is returned only if the entire walk finds no
        // valid node that merges descendants.
        LookaheadNode fallback = null;
        for (; entry != null; entry = entry.child) {
            if ((entry.kindMask & 8) != 0) {
                LayoutNodeBase current = entry;
                MutableNodeList mutableNodeList = null;
                while (current != null) {
                    if (current instanceof LookaheadNode) {
                        LookaheadNode lookaheadNode = (LookaheadNode) current;
                        if (lookaheadNode.isValid()) {
                            if (lookaheadNode.mergesDescendants()) {
                                return lookaheadNode;
                            }
                            if (fallback == null) {
                                fallback = lookaheadNode;
                            }
                        }
                    } else if ((current.kindMask & 8) != 0 && current instanceof ParentNode) {
                        LayoutNodeBase delegate = ((ParentNode) current).firstChild;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                            if ((delegate.kindMask & 8) != 0) {
                                if (++count == 1) {
                                    current = delegate;
                                } else {
                                    if (mutableNodeList == null) {
                                        mutableNodeList = new MutableNodeList(new LayoutNodeBase[16]);
                                    }
                                    if (current != null) {
                                        mutableNodeList.add(current);
                                        current = null;
                                    }
                                    mutableNodeList.add(delegate);
                                }
                            }
                        }
                        if (count == 1) {
                            continue;
                        }
                    }
                    current = CallbackBase.popNode(mutableNodeList);
                }
            }
            if ((entry.aggregateMask & 8) == 0) {
                break;
            }
        }
        return fallback;
    }

    /**
     * Returns EMPTY unless a coordinator exists and its layout state is attached; then its
     * lookahead delegate measures it with true.
     */
    public final MeasureResult measureIntrinsics() {
        NodeCoordinator coordinator = getCoordinator();
        NodeCoordinator nodeCoordinator = null;
        if (coordinator == null) {
            return MeasureResult.EMPTY;
        }
        if (coordinator.getLayoutState().isAttached) {
            nodeCoordinator = coordinator;
        }
        if (nodeCoordinator == null) {
            return MeasureResult.EMPTY;
        }
        return CoordinatorUtils.getLookaheadDelegate(coordinator).measure(coordinator, true);
    }

    /**
     * Same guards as measureIntrinsics, but the result comes from
     * CoordinatorUtils.intrinsicMeasure on the coordinator.
     */
    public final MeasureResult measureOverall() {
        NodeCoordinator coordinator = getCoordinator();
        NodeCoordinator nodeCoordinator = null;
        if (coordinator == null) {
            return MeasureResult.EMPTY;
        }
        if (coordinator.getLayoutState().isAttached) {
            nodeCoordinator = coordinator;
        }
        if (nodeCoordinator == null) {
            return MeasureResult.EMPTY;
        }
        return CoordinatorUtils.intrinsicMeasure(coordinator, true);
    }

    /**
     * The first argument lets a skipped node still report children; lookahead roots return only
     * the nested roots gathered into a separate list, while other nodes return collectNodes with
     * the second argument.
     */
    public final List getChildren(boolean z, boolean z2) {
        if (!z && this.state.isSkipped) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        if (isLookaheadRoot()) {
            ArrayList arrayList2 = new ArrayList();
            collectLookaheadNodes(arrayList, arrayList2);
            return arrayList2;
        }
        return collectNodes(arrayList, z2);
    }

    /**
     * For a lookahead root, the result of state.copy() absorbs the states of all non-root
     * descendants, stopping at nested roots; any other node returns its state as is.
     */
    public final NodeState getMergedState() {
        boolean isLookaheadRoot = isLookaheadRoot();
        NodeState nodeState = this.state;
        if (isLookaheadRoot) {
            NodeState merged = nodeState.copy();
            collectDependencies(new ArrayList(), merged);
            return merged;
        }
        return nodeState;
    }

    /**
     * With lookahead set, the nearest ancestor with lookaheadActive wins; if there is none, or
     * lookahead is false, the nearest ancestor whose chain has the 8 bit is used, and null means
     * there is neither.
     */
    public final LayoutTreeNode findParent() {
        LayoutTreeNode parent = this.parent;
        if (parent != null) {
            return parent;
        }
        LayoutNode layoutNode = this.layoutNode;
        boolean lookahead = this.lookahead;
        LayoutNode ancestor = null;
        if (lookahead) {
            for (LayoutNode candidate = layoutNode.getParent(); candidate != null; candidate = candidate.getParent()) {
                NodeState nodeState = candidate.getNodeState();
                if (nodeState != null && nodeState.lookaheadActive) {
                    ancestor = candidate;
                    break;
                }
            }
        }
        if (ancestor == null) {
            for (LayoutNode candidate = layoutNode.getParent(); candidate != null; candidate = candidate.getParent()) {
                if (candidate.nodes.hasKind(8)) {
                    ancestor = candidate;
                    break;
                }
            }
        }
        if (ancestor == null) {
            return null;
        }
        return ComposeUtilsKt.createTreeNode(ancestor, lookahead);
    }

    /**
     * Without a LookaheadNode the outer coordinator's current measurement is returned; otherwise
     * measureLookahead runs on that node's node field, with the second argument true only when the
     * state's attributes map LookaheadKeys.KEY to a non-null value.
     */
    public final MeasureResult measureFirst() {
        LookaheadNode findLookaheadNode = findLookaheadNode();
        if (findLookaheadNode == null) {
            return this.layoutNode.nodes.outerCoordinator.getCurrentMeasurement();
        }
        LayoutNodeBase baseNode = ((LayoutNodeBase) findLookaheadNode).node;
        AccessibilityKey key = LookaheadKeys.KEY;
        Object obj = this.state.attributes.get(key);
        return MeasureUtils.measureLookahead(baseNode, obj != null, true);
    }

    public final NodeState getState() {
        return this.state;
    }

    public final boolean hasParent() {
        return this.parent != null;
    }

    /**
     * Both conditions are needed: a lookahead-active state on a wrapper built without lookahead is
     * not a root.
     */
    public final boolean isLookaheadRoot() {
        return this.lookahead && this.state.lookaheadActive;
    }

    /**
     * Detached means no explicit parent, no children from getChildren(false, true), and no
     * ancestor whose NodeState has lookaheadActive; a childless node under only inactive ancestors
     * gives true.
     */
    public final boolean isDetached() {
        if (hasParent() || !getChildren$default(4, this).isEmpty()) {
            return false;
        }
        LayoutNode parent = this.layoutNode.getParent();
        while (true) {
            if (parent != null) {
                NodeState nodeState = parent.getNodeState();
                boolean z = false;
                if (nodeState != null && nodeState.lookaheadActive) {
                    z = true;
                }
                if (!z) {
                    parent = parent.getParent();
                } else {
                    break;
                }
            } else {
                parent = null;
                break;
            }
        }
        return parent == null;
    }

    /**
     * Skipped nodes contribute nothing. Each direct child that is not a lookahead root has its
     * state merged into nodeState and is then searched itself, so nested roots and their subtrees
     * stay out of the merge.
     */
    public final void collectDependencies(ArrayList arrayList, NodeState nodeState) {
        if (this.state.isSkipped) {
            return;
        }
        int size_ = arrayList.size();
        collectNodes(arrayList, false);
        int size = arrayList.size();
        for (int i = size_; i < size; i++) {
            LayoutTreeNode layoutTreeNode = (LayoutTreeNode) arrayList.get(i);
            if (!layoutTreeNode.isLookaheadRoot()) {
                nodeState.merge(layoutTreeNode.state);
                layoutTreeNode.collectDependencies(arrayList, nodeState);
            }
        }
    }

    /**
     * A synthetic node returns an empty list and leaves arrayList untouched; otherwise the
     * delegates are appended and the same arrayList is returned.
     */
    public final List collectNodes(ArrayList arrayList, boolean z) {
        if (hasParent()) {
            return EmptyList.INSTANCE;
        }
        collectDelegates(this.layoutNode, arrayList);
        // Extra synthetic children are added only when the second argument is true,
        // lookaheadActive is set and the list is non-empty: an owner child at the end, and a child
        // for the first content description string at index 0.
        if (z) {
            NodeState nodeState = this.state;
            AttributeMap attributeMap = nodeState.attributes;
            Object obj = attributeMap.get(NodeKeys.OWNER);
            OwnerKey ownerKey = (OwnerKey) obj;
            if (ownerKey != null && nodeState.lookaheadActive && !arrayList.isEmpty()) {
                arrayList.add(createChild(ownerKey, new IndexedLambda(20, ownerKey)));
            }
            AccessibilityKey key = NodeKeys.CONTENT_DESC;
            if (attributeMap.contains(key) && !arrayList.isEmpty() && nodeState.lookaheadActive) {
                Object obj2 = attributeMap.get(key);
                List list = (List) obj2;
                String str;
                if (list != null) {
                    // Only the first entry of the content-description list is used; a null list
                    // adds nothing.
                    str = (String) ListUtils.first(list);
                } else {
                    str = null;
                }
                if (str != null) {
                    arrayList.add(0, createChild(null, new IndexedLambda(21, str)));
                }
            }
        }
        return arrayList;
    }
}
