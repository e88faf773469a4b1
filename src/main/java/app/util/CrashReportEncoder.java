/*
 * Writes a crash report into an object encoder as named fields, using descriptors that are built
 * once, together with the shared INSTANCE, in the static block.
 */
package app.util;

import java.io.IOException;

import app.fielddescriptor.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class CrashReportEncoder implements ObjectEncoder {
    public static final CrashReportEncoder INSTANCE;
    public static final FieldDescriptor causedByDescriptor;
    public static final FieldDescriptor framesDescriptor;
    public static final FieldDescriptor overflowCountDescriptor;
    public static final FieldDescriptor reasonDescriptor;
    public static final FieldDescriptor typeDescriptor;

    static {
        INSTANCE = new CrashReportEncoder();
        typeDescriptor = FieldDescriptor.of("type");
        reasonDescriptor = FieldDescriptor.of("reason");
        framesDescriptor = FieldDescriptor.of("frames");
        causedByDescriptor = FieldDescriptor.of("causedBy");
        overflowCountDescriptor = FieldDescriptor.of("overflowCount");
    }

    @Override
    public final void encode(final Object crashReportData, final Object objectEncoderContext) throws IOException {
        final CrashReport crashReport = (CrashReport)crashReportData;
        final ObjectEncoderContext encoderContext = (ObjectEncoderContext)objectEncoderContext;
        final CrashReportData reportData = (CrashReportData)crashReport;
        encoderContext.add(CrashReportEncoder.typeDescriptor, reportData.type);
        encoderContext.add(CrashReportEncoder.reasonDescriptor, reportData.reason);
        encoderContext.add(CrashReportEncoder.framesDescriptor, reportData.frames);
        encoderContext.add(CrashReportEncoder.causedByDescriptor, reportData.causedBy);
        encoderContext.add(CrashReportEncoder.overflowCountDescriptor, reportData.overflowCount);
    }
}
