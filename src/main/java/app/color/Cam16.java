/*
 * Converts colors between packed ARGB integers and CAM16 appearance values (hue, chroma,
 * lightness) plus their CAM16-UCS coordinates, all under a ViewingConditions object. fromArgb
 * linearizes each channel through ColorConverter, maps it to XYZ and cone space with
 * ColorConverter's matrices, then adapts and compresses the cone responses before deriving the
 * appearance values. toArgb runs those steps backwards with the conditions it is given. fromJch
 * builds an instance straight from lightness, chroma and hue without touching RGB. Instances are
 * immutable, and both static factories use ViewingConditions.DEFAULT.
 */
package app.color;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class Cam16 {
    /**
     * Degrees; fromArgb keeps it in [0, 360), while fromJch stores whatever h it gets, so 370
     * stays 370 although a* and b* then match hue 10.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Both factory methods store the CAM16-UCS lightness J* = 1.7J / (1 + 0.007J) here; J = 50
     * gives 85 / 1.35 ≈ 62.96.
     */
    public final float brightness;
    public final float aStar;
    public final float bStar;

    public Cam16(float hue, float chroma, float lightness, float brightness, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * Black (argb 0) linearizes to zero everywhere, so the opponent values, u, J, alpha and the
     * atan2(0, 0) hue all come out 0 and every field is 0.
     */
    public static Cam16  fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT; // Viewing conditions
        float[][] xyzMatrix = ColorConverter.RGB_TO_XYZ;
        float[][] coneMatrix = ColorConverter.RGB_TO_LMS;
        // Convert ARGB into XYZ.
        float redL = ColorConverter.linearizeChannel(Color.red(argb));
        float greenL = ColorConverter.linearizeChannel(Color.green(argb));
        float blueL = ColorConverter.linearizeChannel(Color.blue(argb));
        float x = redL * xyzMatrix[0][0] + greenL * xyzMatrix[0][1] + blueL * xyzMatrix[0][2];
        float y = redL * xyzMatrix[1][0] + greenL * xyzMatrix[1][1] + blueL * xyzMatrix[1][2];
        float z = redL * xyzMatrix[2][0] + greenL * xyzMatrix[2][1] + blueL * xyzMatrix[2][2];

        // Convert XYZ to cone cells using the CAM16 transformation matrix
        float rT = x * coneMatrix[0][0] + y * coneMatrix[0][1] + z * coneMatrix[0][2];
        float gT = x * coneMatrix[1][0] + y * coneMatrix[1][1] + z * coneMatrix[1][2];
        float bT = x * coneMatrix[2][0] + y * coneMatrix[2][1] + z * coneMatrix[2][2];

        // Discount illuminant
        float rD = viewingConditions.rgbD[0] * rT;
        float gD = viewingConditions.rgbD[1] * gT;
        float bD = viewingConditions.rgbD[2] * bT;

        // Chromatic adaptation
        float rAF = (float) Math.pow(viewingConditions.fl * Math.abs(rD) / 100.0, 0.42);
        float gAF = (float) Math.pow(viewingConditions.fl * Math.abs(gD) / 100.0, 0.42);
        float bAF = (float) Math.pow(viewingConditions.fl * Math.abs(bD) / 100.0, 0.42);
        // rAF / (rAF + 27.13) stays below 1, so each adapted response lies inside (-400, 400), the
        // range toArgb's inverse divides by 400 - |response| for.
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);

        // Redness-greenness
        float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        // Yellowness-blueness
        float b = (float) (rA + gA - 2.0 * bA) / 9.0f;

        // Auxiliary components
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;

        // Hue
        float rawHue = (float) Math.atan2(b, a) * 180.0f / (float) Math.PI;
        // atan2 gives degrees in [-180, 180], so negative angles are moved into [0, 360): -90
        // becomes 270.
        float hue = rawHue < 0.0f ? rawHue + 360.0f : rawHue >= 360.0f ? rawHue - 360.0f : rawHue;
        float hueRadians = hue * (float) Math.PI / 180.0f;

        // Achromatic response to color
        float ac = p2 * viewingConditions.nbb;

        // CAM16 lightness
        float j = (float) Math.pow(ac / viewingConditions.aw, viewingConditions.c * viewingConditions.z) * 100.0f;
        Math.sqrt(j / 100.0f);

        // CAM16 chroma and colorfulness
        float huePrime = (hue < 20.14) ? hue + 360 : hue;
        // The cosine lies in [-1, 1], so the eccentricity factor stays between 0.25 × 2.8 = 0.7
        // and 0.25 × 4.8 = 1.2.
        float eHue = 0.25f * (float) (Math.cos(Math.PI * huePrime / 180.0 + 2.0) + 3.8);
        float p1 = 50000.0f / 13.0f * eHue * viewingConditions.nc * viewingConditions.ncb;
        float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        float c = alpha * (float) Math.sqrt(j / 100.0);
        float m = c * viewingConditions.flRoot;
        Math.sqrt(alpha * viewingConditions.c / (viewingConditions.aw + 4.0f));

        // CAM16-UCS components
        float jstar = (1.7f * j) / (1.0f + 0.007f * j);
        // M* compresses colorfulness logarithmically: M = 0 gives 0 and M = 100 gives 43.86 ×
        // ln(3.28) ≈ 52.1.
        float mstar = (float) Math.log(m * 0.0228f + 1.0f) * 43.85965f;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);

        // Return the final CAM16 color.
        return new Cam16(hue, c, j, jstar, astar, bstar);
    }

    /**
     * Keeps j, c and h exactly as given and derives only the UCS fields, with M = flRoot × c under
     * the default conditions; j otherwise feeds only the J* slot.
     */
    public static Cam16 fromJch(float j, float c, float h) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT; // Default viewing conditions
        float surround = viewingConditions.c;

        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float m = viewingConditions.flRoot * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * viewingConditions.c / (viewingConditions.aw + 4.0f));

        // CAM16-UCS components
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        double hueRadians = (float) Math.PI * h / 180.0f;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16(h, c, j, 1.7f * j / (0.007f * j + 1.0f), astar, bstar);
    }

    /**
     * Inverts fromArgb: chroma and lightness give alpha, lightness gives the achromatic response,
     * the hue splits alpha into opponent a and b, and these become cone responses that are
     * decompressed, undiscounted and mapped to XYZ. It matches fromArgb only when given
     * ViewingConditions.DEFAULT.
     */
    public int toArgb(ViewingConditions viewingConditions) {
        float t;
        // Zero chroma or lightness takes t = 0, which covers grays and avoids dividing by sqrt(0)
        // when lightness is 0.
        if ((this.chroma == 0.0F || this.lightness == 0.0F)) {
            t = 0.0f;
        } else {
            float chroma = this.chroma;
            t = chroma / (float) Math.sqrt((double) this.lightness / 100.0);
        }
        // Here t equals fromArgb's alpha (C / sqrt(J / 100)), and this alpha recovers fromArgb's t
        // by undoing alpha = k × t^0.9, where k is the 1.64 - 0.29^n term.
        float alpha = (float) Math.pow((double) t / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.0 / 0.9);

        float hueRadians = this.hue * (float) Math.PI / 180.0f;
        float eHue = 0.25f * (float) (Math.cos(hueRadians + 2.0) + 3.8);
        float ac = viewingConditions.aw * (float) Math.pow(this.lightness / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);

        float p1 = eHue * (50000.0f / 13.0f) * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hsin = (float) Math.sin(hueRadians);
        float hcos = (float) Math.cos(hueRadians);
        float gamma = 23f * (p2 + 0.305f) * alpha / (alpha * 108.0f * hsin + (11.0f * alpha * hcos + p1 * 23f));
        float a = gamma * hcos;
        float b = gamma * hsin;
        float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // Inverts the 400x / (x + 27.13) compression; a response beyond ±400 would make the base
        // negative, and Math.max turns that into 0 so pow never sees a negative base.
        float rCBase = (float) Math.max(0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
        float rC = Math.signum(rA) * (100.0f / viewingConditions.fl) * (float) Math.pow(rCBase, 1.0 / 0.42);
        float gCBase = (float) Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * (100.0f / viewingConditions.fl) * (float) Math.pow(gCBase, 1.0 / 0.42);
        float bCBase = (float) Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * (100.0f / viewingConditions.fl) * (float) Math.pow(bCBase, 1.0 / 0.42);

        float rF = rC / viewingConditions.rgbD[0];
        float gF = gC / viewingConditions.rgbD[1];
        float bF = bC / viewingConditions.rgbD[2];

        // The LMS_TO_RGB product is treated as XYZ on the 0–100 scale that ColorUtils.XYZToColor
        // takes, and that call clamps each channel to 0–255 in an opaque color.
        float[][] xyzMatrix = ColorConverter.LMS_TO_RGB;
        float x = xyzMatrix[0][0] * rF + xyzMatrix[0][1] * gF + xyzMatrix[0][2] * bF;
        float y = xyzMatrix[1][0] * rF + xyzMatrix[1][1] * gF + xyzMatrix[1][2] * bF;
        float z = xyzMatrix[2][0] * rF + xyzMatrix[2][1] * gF + xyzMatrix[2][2] * bF;
        int argb = ColorUtils.XYZToColor(x, y, z);
        return argb;
    }

}
