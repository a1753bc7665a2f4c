/*
 * Serves two roles: as a registrar it maps message classes to encoder objects in one fixed
 * sequence of registerEncoder calls, and as a converter it passes byte arrays through. Instances
 * differ only in their final variant number. The three presets use 1 to 3, and ensureInstance
 * lazily creates a shared variant-0 instance. configure reads no instance state, and apply gives
 * the same result whatever the variant, so any instance yields the same registrations and
 * conversion.
 */
package app.codec;

import androidx.lifecycle.s0_2;

public final class ProtoEncoderConfig implements app.registry.ConfigurableRegistrar, app.transform.Converter {
    /**
     * Null until ensureInstance runs; it is public and not final, so other code can replace it.
     */
    public static ProtoEncoderConfig instance;
    /**
     * Preset instances built at class initialization; in the shown code variant 0 goes only to the
     * lazily created instance.
     */
    public static final ProtoEncoderConfig VARIANT_1 = new ProtoEncoderConfig(1);
    public static final ProtoEncoderConfig VARIANT_2 = new ProtoEncoderConfig(2);
    public static final ProtoEncoderConfig VARIANT_3 = new ProtoEncoderConfig(3);
    /**
     * Read only by apply, where every value leads to the same cast, so no shown behavior depends
     * on it.
     */
    public final int variant;

    /**
     * Synchronized on the class, so two threads calling this first still create only one instance;
     * later calls leave it untouched.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new ProtoEncoderConfig(0);
        }
    }

    @Override
    public Object apply(Object input) {
        // Case 2 and default both cast input to byte[] and return it unchanged, so null passes
        // through and any non-array input throws ClassCastException.
        switch (variant) {
            case 2:
                return (byte[]) input;
            default:
                return (byte[]) input;
        }
    }

    /**
     * Makes 165 registerEncoder calls, one per key class, and creates no encoder objects itself:
     * each argument is read from a static INSTANCE or from a field named a.
     */
    @Override
    public void configure(app.registry.EncoderRegistry registry) {
        // These first two keys use encoder classes with their own INSTANCE singletons; most later
        // keys take their encoder from a field named a instead.
        registry.registerEncoder(EventEnvelope.class, EventEnvelopeEncoder.INSTANCE);
        registry.registerEncoder(DownloadEvent.class, DownloadEventEncoder.INSTANCE);
        registry.registerEncoder(zb.class, h7_2.a);
        registry.registerEncoder(m9.class, o4_2.a);
        registry.registerEncoder(r9.class, q4_2.a);
        registry.registerEncoder(p9.class, p4_2.a);
        registry.registerEncoder(q9.class, r4_2.a);
        // Like EmptyBase2, FailureWrapper and WireDecoder further down, this key is an abstract
        // class of this package with only static members or none.
        registry.registerEncoder(KeyedListMerge.class, l3_2.a);
        registry.registerEncoder(i8_2.class, k3_2.a);
        registry.registerEncoder(x8.class, EncoderSet10.INSTANCE);
        registry.registerEncoder(sb.class, w6_2.a);
        registry.registerEncoder(h8_2.class, j3_2.a);
        registry.registerEncoder(g8_2.class, i3_2.a);
        registry.registerEncoder(ka.class, m5_2.a);
        registry.registerEncoder(tc.class, EncodingRegistry1To6Alt.INSTANCE);
        registry.registerEncoder(t8_2.class, y3_2.a);
        registry.registerEncoder(s8_2.class, EncodingRegistry1To6.INSTANCE);
        registry.registerEncoder(la.class, n5_2.a);
        registry.registerEncoder(pb.class, t6_2.a);
        registry.registerEncoder(qb.class, EncodingRegistry3To5.INSTANCE);
        registry.registerEncoder(ob.class, s6.a);
        registry.registerEncoder(ArrayChecks.class, x4_2.a);
        registry.registerEncoder(sc.class, s2_2.a);
        registry.registerEncoder(w9.class, y4_2.a);
        registry.registerEncoder(sa.class, EncodingRegistry1To2Alt3.INSTANCE);
        registry.registerEncoder(va.class, y5_2.a);
        registry.registerEncoder(ua.class, x5_2.a);
        registry.registerEncoder(ta.class, w5_2.a);
        registry.registerEncoder(EmptyBase.class, i6_2.a);
        registry.registerEncoder(fb.class, j6_2.a);
        registry.registerEncoder(hb.class, l6_2.a);
        registry.registerEncoder(gb.class, k6_2.a);
        registry.registerEncoder(ArrayCapacity.class, EncodingRegistry1To4Alt.INSTANCE);
        registry.registerEncoder(ib.class, m6_2.a);
        registry.registerEncoder(EmptyBase2.class, n6_2.a);
        registry.registerEncoder(kb.class, o6_2.a);
        registry.registerEncoder(lb.class, p6_2.a);
        registry.registerEncoder(nb.class, q6_2.a);
        registry.registerEncoder(mb.class, r6_2.a);
        registry.registerEncoder(db.class, e6_2.a);
        registry.registerEncoder(b9.class, h4_2.a);
        registry.registerEncoder(bb.class, g6_2.a);
        registry.registerEncoder(ab.class, ModelEncoderE.INSTANCE);
        registry.registerEncoder(cb.class, h6_2.a);
        registry.registerEncoder(rb.class, EncodingRegistry1To8.INSTANCE);
        registry.registerEncoder(fc.class, n7_2.a);
        registry.registerEncoder(w7_2.class, x2.a);
        registry.registerEncoder(u7_2.class, EncodingRegistry1To2Alt.INSTANCE);
        registry.registerEncoder(t7_2.class, EncodingRegistry1To3.INSTANCE);
        registry.registerEncoder(v7_2.class, EncodingRegistry1To3Alt2.INSTANCE);
        registry.registerEncoder(k1.k_2.class, z2_2.a);
        registry.registerEncoder(x7_2.class, y2_2.a);
        registry.registerEncoder(y7_2.class, a3_2.a);
        registry.registerEncoder(z7_2.class, b3_2.a);
        registry.registerEncoder(DeleteOperationFactory.class, EncoderSet3B.INSTANCE);
        registry.registerEncoder(ContactValueWriter.class, EncoderSet3C.INSTANCE);
        registry.registerEncoder(c8_2.class, e3_2.a);
        registry.registerEncoder(ContactMapper.class, o2_2.a);
        registry.registerEncoder(f1_2.class, q2_2.a);
        registry.registerEncoder(e1_2.class, p2.a);
        // One of the few entries whose encoder class is named after its key class.
        registry.registerEncoder(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        registry.registerEncoder(l8_2.class, m3_2.a);
        registry.registerEncoder(b0_2.class, h1_2.a);
        registry.registerEncoder(a0_2.class, i1_2.a);
        registry.registerEncoder(q8_2.class, s3_2.a);
        registry.registerEncoder(ThemeAttributes.class, j1_2.a);
        // UnsupportedEncoder.encode always throws, so a TypefaceCallback value reaching this entry
        // cannot be encoded.
        registry.registerEncoder(TypefaceCallback.class, UnsupportedEncoder.INSTANCE);
        registry.registerEncoder(n0_2.class, EncodingRegistry1To3Alt.INSTANCE);
        // Keys also come from other packages, such as this shaded protobuf class and the datastore
        // protobuf class registered further down.
        registry.registerEncoder(com.google.crypto.tink.shaded.protobuf.t1_2.class, EncodingRegistry1To6Alt2.INSTANCE);
        registry.registerEncoder(f4.b_2.class, l1_2.a);
        registry.registerEncoder(e0.class, m1_2.a);
        registry.registerEncoder(f1.a_2.class, EncoderSet3A.INSTANCE);
        // s0_2 is the androidx.lifecycle class brought in by the import above.
        registry.registerEncoder(s0_2.class, EncoderSet4B.INSTANCE);
        registry.registerEncoder(w0_2.class, g2_2.a);
        registry.registerEncoder(BundleCompat.class, h2_2.a);
        registry.registerEncoder(c1_2.class, m2.a);
        registry.registerEncoder(b1_2.class, n2_2.a);
        registry.registerEncoder(y0_2.class, i2_2.a);
        registry.registerEncoder(x0_2.class, j2_2.a);
        registry.registerEncoder(CounterSource.class, k2_2.a);
        registry.registerEncoder(z0_2.class, l2_2.a);
        registry.registerEncoder(nc.class, z6.a);
        registry.registerEncoder(gc.class, n3_2.a);
        registry.registerEncoder(kc.class, EncodingRegistry1To2Alt2.INSTANCE);
        registry.registerEncoder(jc.class, EncodingRegistry1To4.INSTANCE);
        registry.registerEncoder(hc.class, EncodingRegistry1To7.INSTANCE);
        registry.registerEncoder(mc.class, y6_2.a);
        registry.registerEncoder(lc.class, x6_2.a);
        registry.registerEncoder(oc.class, Quality.a);
        registry.registerEncoder(ic.class, d4_2.a);
        registry.registerEncoder(rc.class, p7_2.a);
        registry.registerEncoder(qc.class, q7_2.a);
        registry.registerEncoder(pc.class, o7_2.a);
        registry.registerEncoder(tb.class, EncoderSet5.INSTANCE);
        registry.registerEncoder(y8.class, e4_2.a);
        registry.registerEncoder(d9.class, i4_2.a);
        registry.registerEncoder(s7_2.class, t2_2.a);
        registry.registerEncoder(HexCodec.class, z3_2.a);
        registry.registerEncoder(a9.class, g4_2.a);
        registry.registerEncoder(r8.class, t3.a);
        registry.registerEncoder(n8.class, p3_2.a);
        registry.registerEncoder(o8_2.class, q3_2.a);
        registry.registerEncoder(m8.class, o3.a);
        registry.registerEncoder(p8_2.class, r3_2.a);
        registry.registerEncoder(t9.class, t4_2.a);
        registry.registerEncoder(s9.class, s4_2.a);
        registry.registerEncoder(androidx.datastore.preferences.protobuf.w1_2.class, g1_2.a);
        registry.registerEncoder(cc.class, k7_2.a);
        registry.registerEncoder(ec.class, m7.a);
        registry.registerEncoder(dc.class, l7_2.a);
        registry.registerEncoder(r7_2.class, r2_2.a);
        registry.registerEncoder(OperationBuilder.class, h3_2.a);
        registry.registerEncoder(e8_2.class, g3.a);
        registry.registerEncoder(d8_2.class, ModelEncoderC.INSTANCE);
        registry.registerEncoder(ha.class, j5_2.a);
        registry.registerEncoder(FailureWrapper.class, l5_2.a);
        registry.registerEncoder(ia.class, k5_2.a);
        registry.registerEncoder(m0_2.class, t1_2.a);
        registry.registerEncoder(l0_2.class, u1_2.a);
        registry.registerEncoder(ma.class, o5_2.a);
        registry.registerEncoder(x6.MapUtils.class, r5_2.a);
        registry.registerEncoder(na.class, p5_2.a);
        registry.registerEncoder(ListFactory.class, q5_2.a);
        registry.registerEncoder(p0_2.class, x1.a);
        registry.registerEncoder(o0_2.class, y1_2.a);
        registry.registerEncoder(xb.class, g7_2.a);
        registry.registerEncoder(wb.class, ModelEncoderF.INSTANCE);
        registry.registerEncoder(ac.class, i7_2.a);
        registry.registerEncoder(bc.class, j7_2.a);
        registry.registerEncoder(wa.class, z5_2.a);
        registry.registerEncoder(za.class, d6_2.a);
        registry.registerEncoder(xa.class, a6_2.a);
        registry.registerEncoder(ya.class, EncoderSet4A.INSTANCE);
        registry.registerEncoder(w8.class, EncoderSet2A.INSTANCE);
        registry.registerEncoder(u0_2.class, e2_2.a);
        registry.registerEncoder(t0_2.class, ModelEncoderB.INSTANCE);
        registry.registerEncoder(v8.class, a4_2.a);
        registry.registerEncoder(o5.e_2.class, x3_2.a);
        registry.registerEncoder(pa.class, s5_2.a);
        registry.registerEncoder(ra.class, EncodingRegistry1To2.INSTANCE);
        registry.registerEncoder(qa.class, t5_2.a);
        registry.registerEncoder(r0.class, z1.a);
        registry.registerEncoder(q0_2.class, a2_2.a);
        registry.registerEncoder(aa.class, EncoderSet2C.INSTANCE);
        registry.registerEncoder(ba.class, d5_2.a);
        registry.registerEncoder(ca.class, e5_2.a);
        registry.registerEncoder(CounterOwner.class, p1_2.a);
        registry.registerEncoder(h0_2.class, q1.a);
        registry.registerEncoder(x9.class, z4_2.a);
        registry.registerEncoder(y9.class, a5_2.a);
        registry.registerEncoder(z9.class, EncoderSet2B.INSTANCE);
        registry.registerEncoder(g0_2.class, n1_2.a);
        registry.registerEncoder(ReflectionFactory.class, o1_2.a);
        registry.registerEncoder(da.class, ModelEncoderD.INSTANCE);
        registry.registerEncoder(ConnectionStateMachine.class, g5_2.a);
        registry.registerEncoder(fa.class, h5_2.a);
        registry.registerEncoder(ga.class, i5_2.a);
        registry.registerEncoder(WireDecoder.class, r1_2.a);
        registry.registerEncoder(j0_2.class, s1_2.a);
        registry.registerEncoder(vb.class, EncoderSet6.INSTANCE);
        registry.registerEncoder(ub.class, ModelEncoderA.INSTANCE);
        registry.registerEncoder(e9.class, j4_2.a);
        registry.registerEncoder(g9.class, l4_2.a);
        registry.registerEncoder(ProviderSetLookup.class, k4.a);
        // Last registration; a new message type needs one more call of this form in the same
        // method.
        registry.registerEncoder(h9.class, m4_2.a);
    }

    /**
     * The constructor is public, so callers are not limited to the preset variants 0 to 3; any int
     * is kept as given.
     */
    public ProtoEncoderConfig(int variant) {
        this.variant = variant;
    }
}
