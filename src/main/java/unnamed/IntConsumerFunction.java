/*
 * Adapts an IntSink to a one-argument lambda. Type 0 passes the argument through as an Integer,
 * and any other type takes a PollRequest and passes the high 32 bits of its packedValue.
 */
package unnamed;

public final class IntConsumerFunction implements Lambda1 {
        public final int type;
        public final IntSink consumer;

        public IntConsumerFunction(IntSink consumer, int type) {
            this.type = type;
            this.consumer = consumer;
        }

        @Override
        public final Object invoke(Object obj) {
            UnitResult unit;
            int type = this.type;
            unit = UnitResult.INSTANCE;
            switch (type) {
                case 0:
                    this.consumer.accept((Integer)obj);
                    return unit;
                default:
                    // For example, a packedValue of (5L << 32) | 9 sends 5 to the consumer.
                    this.consumer.accept((int)(((PollRequest)obj).packedValue >> 32));
                    return unit;
            }
        }
    }
