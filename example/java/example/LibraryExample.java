/*
 * Calls a few library helpers in sequence and prints each result, without Android or a test
 * runner. It covers hex decoding and encoding, including a decode that fails, sub-lists that share
 * their backing array, deep equality of nested arrays, code lookup, a memoizing provider, and a
 * comparator built from key functions.
 */
package example;

import app.codec.HexCodec;
import app.codec.ImmutableList;
import app.codec.TranslationType;
import app.inject.DoubleCheckProvider;
import app.inject.Provider;
import app.util.DeepEquality;

import bytes.Bytes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The library example: calls a few of the library's public entry points and prints what they
 * return. Plain Java, no Android: mvn -q -B process-test-classes exec:java -Dexec.mainClass=example.LibraryExample
 */
public class LibraryExample {
    public static void main(String[] args) {
        Bytes bytes = Bytes.wrap(HexCodec.decodeHex("CAFE01"));
        System.out.println("Bytes.wrap(decodeHex(\"CAFE01\")) = " + bytes);
        System.out.println("encodeHex(bytes.data) = " + HexCodec.encodeHex(bytes.data));
        // The failure message is printed rather than thrown, so the run goes on to the next
        // examples.
        try {
            HexCodec.decodeHex("abc");
        } catch (IllegalArgumentException e) {
            System.out.println("decodeHex(\"abc\") fails: " + e.getMessage());
        }

        ImmutableList list = ImmutableList.ofArray(new Object[] {"a", "b", "c", "d"}, 4);
        ImmutableList sub = list.subList(1, 3);
        System.out.println("list = " + list + ", subList(1, 3) = " + sub
                + ", shares the array: " + (sub.internalArray() == list.internalArray()));
        try {
            sub.add("e");
        } catch (UnsupportedOperationException e) {
            System.out.println("subList.add(\"e\") throws " + e.getClass().getSimpleName());
        }

        // Each map holds freshly made arrays, and Java arrays compare by identity, so the printed
        // equals result can differ from deepEquals.
        Object left = Map.of("k", List.of(new int[] {1, 2}, new Object[] {"x"}));
        Object right = Map.of("k", List.of(new int[] {1, 2}, new Object[] {"x"}));
        System.out.println("deepEquals(nested, nested copy) = " + DeepEquality.deepEquals(left, right)
                + ", equals = " + left.equals(right));

        System.out.println("TranslationType.fromCode(1) = " + TranslationType.fromCode(1)
                + ", fromCode(9) = " + TranslationType.fromCode(9));

        // Comparing the two get() results by identity shows whether the provider hands back one
        // instance or makes a new one per call.
        Provider<Object> provider = DoubleCheckProvider.of(Object::new);
        System.out.println("DoubleCheckProvider gives one instance: " + (provider.get() == provider.get()));

        // The length key maps null to null rather than throwing. That lets the null in the word
        // list reach the comparator.
        Function1<Object, Object> length = element -> element == null ? null : ((String) element).length();
        Function1<Object, Object> text = element -> element;
        List<String> words = new ArrayList<>(Arrays.asList("pear", null, "fig", "apple", "kiwi"));
        // The comparator gets the two key functions in order, length first and then the word
        // itself, along with the argument 1.
        words.sort(new androidx.camera.core.internal.compat.workaround.a_2(new Function1[] {length, text}, 1));
        System.out.println("sorted by length, then text, nulls first = " + words);
    }
}
