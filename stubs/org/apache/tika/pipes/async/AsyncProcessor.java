// Stand-in for Tika's AsyncProcessor (outside library): takes the total of a counter as its count.
package org.apache.tika.pipes.async;

import org.apache.tika.pipes.pipesiterator.TotalCounter;

public class AsyncProcessor {
    public long totalToProcess;

    public static void a(AsyncProcessor processor, TotalCounter counter) {
        processor.totalToProcess = counter.total;
    }
}
