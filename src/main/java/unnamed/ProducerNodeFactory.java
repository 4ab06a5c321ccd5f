/*
 * Creates ProducerNode instances bound to one producer, and on update rebinds that producer onto
 * an existing node. Two factories are equal exactly when they hold the same producer instance.
 */
package unnamed;

final class ProducerNodeFactory extends BaseStateHolder {
    public final Producer producer;

    public ProducerNodeFactory(Producer producer) {
        this.producer = producer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProducerNodeFactory) && this.producer == ((ProducerNodeFactory) obj).producer;
        }
        return true;
    }

    @Override
    public final LayoutNodeBase getState() {
        // Each new node gets a UnitProvider whose scope is a kind-2 DispatchFunction pointing back
        // at that node; this is set before the node is returned.
        ProducerNode producerNode = new ProducerNode();
        producerNode.producer = this.producer;
        DispatchFunction dispatchFunction = new DispatchFunction(2, producerNode);
        UnitProvider unitProvider = new UnitProvider();
        unitProvider.scope = dispatchFunction;
        producerNode.setProvider(unitProvider);
        return producerNode;
    }

    @Override
    public final void setState(LayoutNodeBase layoutNodeBase) {
        ((ProducerNode) layoutNodeBase).producer = this.producer;
    }

    @Override
    public final int hashCode() {
        return this.producer.hashCode();
    }
}
