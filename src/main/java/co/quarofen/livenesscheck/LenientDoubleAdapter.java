package co.quarofen.livenesscheck;

import h9.a0_2;

import java.io.IOException;

public final class LenientDoubleAdapter extends a0_2 {
    @Override
    public Object a(n9.a_2 reader) {
        Double aDouble;
        if (reader.E() == 9) {
            reader.A();
            aDouble = null;
        } else {
            String value = reader.C();
            double num;
            try {
                num = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                num = 0.0;
            }
            aDouble = num;
        }

        return aDouble;
    }

    @Override
    public void b(n9.b_2 writer, Object numberObject) throws IOException {
        Double number = (Double)numberObject;
        if (number == null) {
            writer.l();
        } else {
            writer.t(number);
        }
    }
}
