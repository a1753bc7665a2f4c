// Stand-in for Tika's TotalCounter (outside library): counts the items of a run.
package org.apache.tika.pipes.pipesiterator;

public class TotalCounter {
    public long total;
}
