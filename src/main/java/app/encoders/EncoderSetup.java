/*
 * Serves two roles: a registrar that fills an EncoderRegistry with class-to-encoder pairs, one per
 * registerEncoder call in configure, and a Converter whose apply only casts its input to a byte
 * array. Three shared constants carry kinds 1 to 3, and a lazily created static instance carries
 * kind 0. The kind picks a branch in apply but never changes the result, because every branch
 * performs the same cast. configure keeps no state of its own; it reads each encoder class's
 * INSTANCE, and that read initializes the encoder class the first time it is touched.
 */
package app.encoders;

import app.registry.ConfigurableRegistrar;
import app.registry.EncoderRegistry;
import app.transform.Converter;

public final class EncoderSetup implements ConfigurableRegistrar, Converter {
    /**
     * Shared instances for kinds 1, 2 and 3, built when EncoderSetup itself is initialized, which
     * happens before ensureInstance can run.
     */
    public static final EncoderSetup ONE = new EncoderSetup(1);
    public static final EncoderSetup TWO = new EncoderSetup(2);
    public static final EncoderSetup THREE = new EncoderSetup(3);

    /**
     * Kind-0 instance, null until ensureInstance runs; nothing in this class resets it, so once
     * set it stays the same object.
     */
    public static EncoderSetup instance;
    /**
     * Selects the switch branch in apply and is fixed at construction; any value other than 1, 2
     * or 3, including the 0 used by ensureInstance, lands in the default branch.
     */
    public final int kind;

    public EncoderSetup(final int kind) {
        this.kind = kind;
    }

    /**
     * Builds the kind-0 instance on the first call only. The method is static synchronized and so
     * locks the class object, which means two threads calling it at once cannot both see null and
     * each build an instance. Later calls find the field set and change nothing.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new EncoderSetup(0);
        }
    }

    /**
     * Returns the same reference it was given, typed as a byte array. For kind 2, a byte[] input
     * comes back unchanged and a null input comes back as null. Any other type, such as a String,
     * makes the cast throw ClassCastException, whatever the kind.
     */
    @Override
    public Object apply(final Object encoded) {
        return switch (this.kind) {
            case 1 -> (byte[]) encoded;
            case 2 -> (byte[]) encoded;
            case 3 -> (byte[]) encoded;
            default -> (byte[]) encoded;
        };
    }

    /**
     * Registers a fixed list of pairs in the written order, one call per key class. The key
     * decides what the registry looks up, and the encoder is whichever INSTANCE is passed, even
     * when the encoder's name refers to a different record, as with CounterOwner and EventBase
     * below. EncoderRegistry, not this method, decides what happens if a key is registered twice.
     */
    @Override
    public void configure(final EncoderRegistry registry) {
        registry.registerEncoder(ComponentHolder.class, ComponentHolderEncoder.INSTANCE);
        registry.registerEncoder(ModelMetadata.class, ModelMetadataEncoder.INSTANCE);
        registry.registerEncoder(Record1.class, Record1Encoder.INSTANCE);
        registry.registerEncoder(Record2.class, Record2Encoder.INSTANCE);
        registry.registerEncoder(Record3.class, Record3Encoder.INSTANCE);
        registry.registerEncoder(Record4.class, Record4Encoder.INSTANCE);
        registry.registerEncoder(Record5.class, Record5Encoder.INSTANCE);
        registry.registerEncoder(Record6.class, Record6Encoder.INSTANCE);
        registry.registerEncoder(Record7.class, Record7Encoder.INSTANCE);
        registry.registerEncoder(Record8.class, Record8Encoder.INSTANCE);
        registry.registerEncoder(Record9.class, Record9Encoder.INSTANCE);
        registry.registerEncoder(Record10.class, Record10Encoder.INSTANCE);
        registry.registerEncoder(Record11.class, Record11Encoder.INSTANCE);
        // ThrowingEncoderI, defined in this package, never returns normally from encode, so any
        // value that reaches it through the AbstractHolder key ends in an exception and produces
        // no output.
        registry.registerEncoder(AbstractHolder.class, ThrowingEncoderI.INSTANCE);
        registry.registerEncoder(Record12.class, Record12Encoder.INSTANCE);
        registry.registerEncoder(Record13.class, ThrowingEncoderC.INSTANCE);
        registry.registerEncoder(Record14.class, Record14Encoder.INSTANCE);
        registry.registerEncoder(Record15.class, Record15Encoder.INSTANCE);
        registry.registerEncoder(Record16.class, Record16Encoder.INSTANCE);
        registry.registerEncoder(Record17.class, Record17Encoder.INSTANCE);
        registry.registerEncoder(Record18.class, Record18Encoder.INSTANCE);
        registry.registerEncoder(Record19.class, Record19Encoder.INSTANCE);
        registry.registerEncoder(Record20.class, Record20Encoder.INSTANCE);
        registry.registerEncoder(Record21.class, Record21Encoder.INSTANCE);
        registry.registerEncoder(Record22.class, Record22Encoder.INSTANCE);
        registry.registerEncoder(Record23.class, Record23Encoder.INSTANCE);
        registry.registerEncoder(Record24.class, Record24Encoder.INSTANCE);
        // The key is the abstract AbstractEvent class, not a concrete record; EncoderRegistry's
        // lookup decides whether instances of its subclasses are found under this key.
        registry.registerEncoder(AbstractEvent.class, AbstractEventEncoder.INSTANCE);
        registry.registerEncoder(Record26.class, Record26Encoder.INSTANCE);
        // ThrowingEncoderK here and ThrowingEncoderE on the next line are encoders from this
        // package whose encode always throws, so Record27 and Record28 values cannot be encoded
        // through these entries.
        registry.registerEncoder(Record27.class, ThrowingEncoderK.INSTANCE);
        registry.registerEncoder(Record28.class, ThrowingEncoderE.INSTANCE);
        registry.registerEncoder(AbstractRecord.class, FourEntryEncoderA.INSTANCE);
        registry.registerEncoder(Record29.class, Record29Encoder.INSTANCE);
        registry.registerEncoder(Record30.class, Record30Encoder.INSTANCE);
        registry.registerEncoder(Record31.class, Record31Encoder.INSTANCE);
        registry.registerEncoder(Record32.class, Record32Encoder.INSTANCE);
        registry.registerEncoder(Record33.class, Record33Encoder.INSTANCE);
        registry.registerEncoder(Record34.class, Record34Encoder.INSTANCE);
        registry.registerEncoder(Record35.class, Record35Encoder.INSTANCE);
        registry.registerEncoder(Record36.class, Record36Encoder.INSTANCE);
        registry.registerEncoder(Record37.class, Record37Encoder.INSTANCE);
        registry.registerEncoder(Record38.class, Record38Encoder.INSTANCE);
        registry.registerEncoder(ModelBase.class, SingleEntryEncoderA.INSTANCE);
        registry.registerEncoder(Record39.class, Record39Encoder.INSTANCE);
        // Record40, Record42 and Record44 in this stretch map to ThrowingEncoderF, B and H, which
        // throw on every encode call.
        registry.registerEncoder(Record40.class, ThrowingEncoderF.INSTANCE);
        registry.registerEncoder(Record41.class, Record41Encoder.INSTANCE);
        registry.registerEncoder(Record42.class, ThrowingEncoderB.INSTANCE);
        registry.registerEncoder(Record43.class, Record43Encoder.INSTANCE);
        registry.registerEncoder(Record44.class, ThrowingEncoderH.INSTANCE);
        registry.registerEncoder(Record45.class, Record45Encoder.INSTANCE);
        registry.registerEncoder(Record46.class, Record46Encoder.INSTANCE);
        registry.registerEncoder(Record47.class, Record47Encoder.INSTANCE);
        registry.registerEncoder(Record48.class, Record48Encoder.INSTANCE);
        registry.registerEncoder(Record49.class, Record49Encoder.INSTANCE);
        registry.registerEncoder(Record50.class, Record50Encoder.INSTANCE);
        registry.registerEncoder(Record51.class, Record51Encoder.INSTANCE);
        registry.registerEncoder(Record52.class, Record52Encoder.INSTANCE);
        registry.registerEncoder(Record53.class, Record53Encoder.INSTANCE);
        // The key here is CounterOwner, not a Record54 class, so lookups for CounterOwner values
        // reach Record54Encoder.
        registry.registerEncoder(CounterOwner.class, Record54Encoder.INSTANCE);
        registry.registerEncoder(Record55.class, Record55Encoder.INSTANCE);
        registry.registerEncoder(Record56.class, Record56Encoder.INSTANCE);
        registry.registerEncoder(Record57.class, ThrowingEncoder3D.INSTANCE);
        registry.registerEncoder(ContactPhoto.class, ThrowingEncoder4C.INSTANCE);
        registry.registerEncoder(Record58.class, SixEntryEncoderA.INSTANCE);
        registry.registerEncoder(Record59.class, Record59Encoder.INSTANCE);
        registry.registerEncoder(Nickname.class, NicknameEncoder.INSTANCE);
        // Record61 maps to ThrowingEncoderG, whose encode throws for every input.
        registry.registerEncoder(Record61.class, ThrowingEncoderG.INSTANCE);
        registry.registerEncoder(Record62.class, Record62Encoder.INSTANCE);
        registry.registerEncoder(Record63.class, Record63Encoder.INSTANCE);
        registry.registerEncoder(Record64.class, SevenEntryEncoder.INSTANCE);
        // MessageType is the class that each throwing encoder in this package passes to c_2.s in
        // its static block; here it is registered with CounterSource.INSTANCE as its encoder.
        registry.registerEncoder(MessageType.class, CounterSource.INSTANCE);
        registry.registerEncoder(Record65.class, Record65Encoder.INSTANCE);
        registry.registerEncoder(Record66.class, Record66Encoder.INSTANCE);
        registry.registerEncoder(Record67.class, Record67Encoder.INSTANCE);
        // From here on, several Record keys are paired with classes named EncoderRegistry3D, 4A,
        // 3B, 4B, 12, 3A and 2C. They are passed as encoders, so each of their INSTANCE fields has
        // to be accepted as the second argument of registerEncoder.
        registry.registerEncoder(Record68.class, EncoderRegistry3D.INSTANCE);
        registry.registerEncoder(Record69.class, ThrowingEncoder5B.INSTANCE);
        registry.registerEncoder(Record70.class, Record70Encoder.INSTANCE);
        registry.registerEncoder(Record71.class, EncoderRegistry4A.INSTANCE);
        registry.registerEncoder(Record72.class, EncoderRegistry3B.INSTANCE);
        registry.registerEncoder(Record73.class, EncoderRegistry4B.INSTANCE);
        registry.registerEncoder(Record74.class, EncoderRegistry12.INSTANCE);
        registry.registerEncoder(Record75.class, ThrowingEncoder10A.INSTANCE);
        registry.registerEncoder(Record76.class, Record76Encoder.INSTANCE);
        registry.registerEncoder(Record77.class, Record77Encoder.INSTANCE);
        registry.registerEncoder(Record78.class, Record78Encoder.INSTANCE);
        registry.registerEncoder(Record79.class, Record79Encoder.INSTANCE);
        registry.registerEncoder(Record80.class, EncoderRegistry3A.INSTANCE);
        registry.registerEncoder(Record81.class, EncoderRegistry2C.INSTANCE);
        registry.registerEncoder(Record82.class, Record82Encoder.INSTANCE);
        registry.registerEncoder(Record83.class, Record83Encoder.INSTANCE);
        registry.registerEncoder(Record84.class, Record84Encoder.INSTANCE);
        // Record85 maps to ThrowingEncoderL, which throws whenever encode is called.
        registry.registerEncoder(Record85.class, ThrowingEncoderL.INSTANCE);
        registry.registerEncoder(Record86.class, Record86Encoder.INSTANCE);
        registry.registerEncoder(Record87.class, Record87Encoder.INSTANCE);
        registry.registerEncoder(Record88.class, ThrowingEncoder.INSTANCE);
        registry.registerEncoder(Record89.class, Record89Encoder.INSTANCE);
        registry.registerEncoder(Record90.class, Record90Encoder.INSTANCE);
        registry.registerEncoder(Record91.class, Record91Encoder.INSTANCE);
        registry.registerEncoder(Record92.class, Record92Encoder.INSTANCE);
        registry.registerEncoder(Record93.class, Record93Encoder.INSTANCE);
        registry.registerEncoder(Record94.class, Record94Encoder.INSTANCE);
        registry.registerEncoder(ConfigBase.class, ThrowingEncoder1C.INSTANCE);
        registry.registerEncoder(Record95.class, Record95Encoder.INSTANCE);
        registry.registerEncoder(Record96.class, Record96Encoder.INSTANCE);
        registry.registerEncoder(Record97.class, Record97Encoder.INSTANCE);
        registry.registerEncoder(Record98.class, ThrowingEncoder7A.INSTANCE);
        registry.registerEncoder(Record99.class, TwoEntryEncoderA.INSTANCE);
        registry.registerEncoder(Record100.class, ThreeEntryEncoderD.INSTANCE);
        registry.registerEncoder(Record101.class, TwoEntryEncoderC.INSTANCE);
        registry.registerEncoder(Record102.class, Record102Encoder.INSTANCE);
        registry.registerEncoder(Record103.class, Record103Encoder.INSTANCE);
        registry.registerEncoder(Record104.class, Record104Encoder.INSTANCE);
        registry.registerEncoder(Record105.class, Record105Encoder.INSTANCE);
        // Record106, Record108 and Record110 in this stretch map to ThrowingEncoderD, J and A, all
        // of which throw from encode instead of writing output.
        registry.registerEncoder(Record106.class, ThrowingEncoderD.INSTANCE);
        registry.registerEncoder(Record107.class, Record107Encoder.INSTANCE);
        registry.registerEncoder(Record108.class, ThrowingEncoderJ.INSTANCE);
        registry.registerEncoder(Record109.class, ThreeEntryEncoderB.INSTANCE);
        registry.registerEncoder(Record110.class, ThrowingEncoderA.INSTANCE);
        registry.registerEncoder(Record111.class, Record111Encoder.INSTANCE);
        registry.registerEncoder(Record112.class, Record112Encoder.INSTANCE);
        registry.registerEncoder(Record113.class, Record113Encoder.INSTANCE);
        registry.registerEncoder(Record114.class, Record114Encoder.INSTANCE);
        registry.registerEncoder(Record115.class, Record115Encoder.INSTANCE);
        registry.registerEncoder(EncoderBase.class, EncoderBaseEncoder.INSTANCE);
        // EventBase is keyed to Record117Encoder; no Record116 or Record117 key appears in this
        // list.
        registry.registerEncoder(EventBase.class, Record117Encoder.INSTANCE);
        registry.registerEncoder(Record118.class, Record118Encoder.INSTANCE);
        registry.registerEncoder(Record119.class, Record119Encoder.INSTANCE);
        registry.registerEncoder(Record120.class, Record120Encoder.INSTANCE);
        registry.registerEncoder(Record121.class, Record121Encoder.INSTANCE);
        registry.registerEncoder(Record122.class, Record122Encoder.INSTANCE);
        registry.registerEncoder(Record123.class, ThrowingEncoder3B.INSTANCE);
        registry.registerEncoder(Record124.class, ThrowingEncoder3C.INSTANCE);
        registry.registerEncoder(Record125.class, Record125Encoder.INSTANCE);
        registry.registerEncoder(Record126.class, Record126Encoder.INSTANCE);
        registry.registerEncoder(Record127.class, Record127Encoder.INSTANCE);
        registry.registerEncoder(Record128.class, Record128Encoder.INSTANCE);
        registry.registerEncoder(Record129.class, Record129Encoder.INSTANCE);
        registry.registerEncoder(Record130.class, Record130Encoder.INSTANCE);
        registry.registerEncoder(Record131.class, Record131Encoder.INSTANCE);
        registry.registerEncoder(Record132.class, Record132Encoder.INSTANCE);
        registry.registerEncoder(AbstractPayload.class, AbstractPayloadEncoder.INSTANCE);
    }
}
