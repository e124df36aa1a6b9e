/*
 * Local stand-in for the app's back end (not part of the app): the in-memory data of the stand-in server,
 * members with their profiles, photos, likes, skips, blocks, reports, views, sessions, codes and chats,
 * plus the reference lists the app loads at start and a few seeded members with placeholder photos.
 */
package standin.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.imageio.ImageIO;

final class Store {
    static final String IMAGE_HOST = "https://image.service.example";
    static final SecureRandom RANDOM = new SecureRandom();

    static final class Photo {
        final int id;
        byte[] bytes;
        String status = "1";
        Photo(int id, byte[] bytes) { this.id = id; this.bytes = bytes; }
    }

    static final class Member {
        final int id;
        String email = "", password = "", fbUserId = "", fbToken = "";
        String pushId = "";                                      // the phone's push registration id (REGISTERID at log in)
        String name = "", gender = "", contactEmail = "", mobile = "", ccode = "", lang = "en", source = "";
        int day, month, year;
        boolean phoneVerified, deleted, paid, renewal;
        final Map<String, String> f = new HashMap<>();          // profile and partner-preference fields, by form key
        final List<Photo> photos = new ArrayList<>();            // main photo first
        Photo selfie;
        String selfieStatus = "0";
        final Map<Integer, Long> likes = new LinkedHashMap<>(), skips = new LinkedHashMap<>(), viewedMe = new LinkedHashMap<>();
        final Set<Integer> blocks = new HashSet<>(), reports = new HashSet<>(), superChats = new HashSet<>();
        final Set<String> tokens = new HashSet<>();
        final String encId = hex(8);
        final String created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        int rewardChat = 1;
        Member(int id) { this.id = id; }

        int age() {
            if (year == 0) return 0;
            try { return Period.between(LocalDate.of(year, Math.max(month, 1), Math.max(day, 1)), LocalDate.now()).getYears(); }
            catch (RuntimeException e) { return 0; }
        }
        String get(String key) { String v = f.get(key); return v == null ? "" : v; }
        String memType() { return paid ? "P" : "F"; }
        String photoUrl(Photo p) { return IMAGE_HOST + "/photos/" + id + "/" + p.id + ".jpg"; }
        String mainPhotoUrl() { return photos.isEmpty() ? "" : photoUrl(photos.get(0)); }
    }

    static final class Msg {
        final int from, to;
        final String text;
        final long time;
        int status = 1;                    // 1 sent, 2 delivered, 3 read
        boolean hiddenFrom, hiddenTo;      // deleted by the sender / by the receiver
        Msg(int from, int to, String text, long time) { this.from = from; this.to = to; this.text = text; this.time = time; }
        boolean visibleTo(int u) { return u == from ? !hiddenFrom : u == to && !hiddenTo; }
    }

    static final Map<Integer, Member> members = new TreeMap<>();
    static final List<Msg> messages = new ArrayList<>();
    static final Map<String, List<String>> pushes = new HashMap<>();   // push payloads waiting, by the phone's push id
    static final Map<String, String> codes = new HashMap<>();      // PINs and OTPs by the id they were issued for
    static final Set<String> pinChecked = new HashSet<>();          // ids whose reset PIN was confirmed
    static final List<Map<String, String>> feedback = new ArrayList<>(), ratings = new ArrayList<>(), abuse = new ArrayList<>();
    static final Set<Integer> online = new HashSet<>();
    static volatile String lastCode = "";
    static int nextId, nextPhoto;
    static long lastMsgTime;

    static synchronized void reset() {
        members.clear(); messages.clear(); codes.clear(); pinChecked.clear(); pushes.clear();
        feedback.clear(); ratings.clear(); abuse.clear(); online.clear();
        nextId = 100001; nextPhoto = 1; lastMsgTime = 0; lastCode = "";
        seed();
    }

    /** Queues a push payload for the member's phone (none when it never sent its push id). */
    static void push(Member to, String payload) {
        if (!to.pushId.isEmpty()) pushes.computeIfAbsent(to.pushId, k -> new ArrayList<>()).add(payload);
    }

    static Member newMember() {
        Member m = new Member(nextId++);
        members.put(m.id, m);
        return m;
    }

    static Member find(String id) {
        try { return id == null ? null : members.get(Integer.parseInt(id.trim())); }
        catch (NumberFormatException e) { return null; }
    }

    static Member byEmail(String email) {
        for (Member m : members.values()) if (!m.deleted && !email.isEmpty() && email.equals(m.email)) return m;
        return null;
    }

    static Member byFb(String fb) {
        for (Member m : members.values()) if (!m.deleted && !fb.isEmpty() && fb.equals(m.fbUserId)) return m;
        return null;
    }

    /** a and b do not see each other: one blocked or reported the other, or one is gone */
    static boolean hidden(Member a, Member b) {
        return a.deleted || b.deleted || a.blocks.contains(b.id) || b.blocks.contains(a.id)
                || a.reports.contains(b.id) || b.reports.contains(a.id);
    }

    static boolean mutual(Member a, Member b) { return a.likes.containsKey(b.id) && b.likes.containsKey(a.id); }

    static Photo addPhoto(Member m, byte[] bytes, boolean main) {
        Photo p = new Photo(nextPhoto++, bytes);
        if (main) m.photos.add(0, p); else m.photos.add(p);
        return p;
    }

    static String issueCode(String forId, int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(RANDOM.nextInt(10));
        codes.put(forId, sb.toString());
        lastCode = sb.toString();
        return lastCode;
    }

    static long nextMsgTime() {
        lastMsgTime = Math.max(System.currentTimeMillis(), lastMsgTime + 1);
        return lastMsgTime;
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- profile completeness, as the app reads REDIRECT: reg~photo~selfie ^ 15 profile pages ^ 3 optional pages
    static final String[] PAGE_KEYS = {"Height", "MaritalStatus", "EatingHabits", "DrinkingHabits", "SmokingHabits", "HairType",
            "Education", "Occupation", "City", "ResidentStatus", "Ethnicity", "Nationality", "EyeColor", "HairColor"};
    static final String[] OPTIONAL_KEYS = {"ProfileDescription", "Relocate", "EyeWear"};

    static String redirect(Member m) {
        StringBuilder sb = new StringBuilder();
        sb.append(m.name.isEmpty() || m.gender.isEmpty() || m.year == 0 ? "0" : "1").append('~')
                .append(m.photos.isEmpty() ? "0" : "1").append('~').append(m.selfieStatus).append('^');
        for (String k : PAGE_KEYS) sb.append(m.get(k).isEmpty() ? "0" : "1").append('~');
        sb.append(m.phoneVerified ? "1" : "0").append('^');
        for (int i = 0; i < OPTIONAL_KEYS.length; i++) sb.append(i > 0 ? "~" : "").append(m.get(OPTIONAL_KEYS[i]).isEmpty() ? "0" : "1");
        return sb.toString();
    }

    static int completeness(Member m) {
        String[] parts = redirect(m).split("[~^]");
        int done = 0;
        for (String p : parts) if (!p.equals("0")) done++;
        return done * 100 / parts.length;
    }

    /** 1 while the profile lacks a page the app needs before likes and chats (the app's USEABLEPROFILE) */
    static int unusable(Member m) {
        if (m.name.isEmpty() || m.photos.isEmpty()) return 1;
        for (String k : PAGE_KEYS) if (m.get(k).isEmpty()) return 1;
        return 0;
    }

    // ---- partner preferences: lists are "~"-joined keys, an empty list takes anyone
    static final String[][] PP_PAIRS = {{"PPMaritalStatus", "MaritalStatus"}, {"PPEatingHabits", "EatingHabits"},
            {"PPDrinkingHabits", "DrinkingHabits"}, {"PPSmokingHabits", "SmokingHabits"}, {"PPHairType", "HairType"},
            {"PPOccupation", "Occupation"}, {"PPEducation", "Education"}, {"PPEthnicity", "Ethnicity"},
            {"PPEyeColor", "EyeColor"}, {"PPResidencyStatus", "ResidentStatus"}, {"PPRelocate", "Relocate"},
            {"PPEyeWear", "EyeWear"}, {"PPHairColor", "HairColor"}, {"PPNationality", "Nationality"}, {"PPCountry", "Country"}};

    static boolean fits(Member me, Member m) {
        int age = m.age();
        if (age < num(me.get("PPStAge"), 18) || age > num(me.get("PPEndAge"), 88)) return false;
        int h = num(m.get("Height"), -1);
        if (h >= 0 && (h < num(me.get("PPStHeight"), 1) || h > num(me.get("PPEndHeight"), 49))) return false;
        for (String[] pair : PP_PAIRS) {
            String want = me.get(pair[0]), have = m.get(pair[1]);
            if (want.isEmpty() || have.isEmpty()) continue;
            boolean ok = false;
            for (String w : want.split("[~,]")) if (w.trim().equals(have) || w.trim().equals("0")) ok = true;
            if (!ok) return false;
        }
        return true;
    }

    static int num(String s, int dflt) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return dflt; }
    }

    // ---- reference lists (keys are 1-based positions, or the codes to which the app's own code gives a meaning)
    static final Map<String, Map<String, String>> LISTS = new LinkedHashMap<>();
    static final String[] COUNTRIES = {"United Kingdom", "United States", "Canada", "India", "Pakistan", "United Arab Emirates", "Malaysia", "Australia"};
    static final String[][] CITIES = {{"1", "England", "London"}, {"1", "England", "Manchester"}, {"1", "England", "Birmingham"},
            {"1", "Scotland", "Glasgow"}, {"2", "New York", "New York"}, {"2", "California", "Los Angeles"}, {"2", "Illinois", "Chicago"},
            {"3", "Ontario", "Toronto"}, {"4", "Maharashtra", "Mumbai"}, {"5", "Punjab", "Lahore"}, {"6", "Dubai", "Dubai"},
            {"7", "Kuala Lumpur", "Kuala Lumpur"}, {"8", "New South Wales", "Sydney"}};

    static {
        String[] heights = new String[49];  // the app's height keys: 1 is 4 ft 0 in, one inch a key (ConstantsNew)
        for (int i = 0; i < heights.length; i++) {
            int inches = 48 + i;
            heights[i] = inches / 12 + " ft " + inches % 12 + " in / " + Math.round(inches * 2.54) + " cm";
        }
        list("HEIGHT", heights);
        list("MARITALSTATUS", "Never married", "Divorced", "Widowed", "Separated", "Annulled");
        // the cards word these codes themselves: halal 1 eats (a "Yes" answer), else not; drinking 1 drinks alcohol,
        // 2 does not, 3 occasionally, else socially; smoking 1 smokes, 2 does not, else occasionally
        list("EATINGHABITS", "Yes", "No");
        list("DRINKINGHABITS", "Drinks alcohol", "Does not drink alcohol", "Drinks occasionally", "Drinks socially");
        list("SMOKINGHABITS", "Smokes", "Does not smoke", "Smokes occasionally");
        // sect 9, education 10, profession 32 and ethnicity 10 are the cards' "other"
        keyed("SECT", "1", "Sunni", "2", "Shia", "3", "Just Muslim", "9", "Other sect");
        keyed("RELIGIONSECT", "1", "Sunni", "2", "Shia", "3", "Just Muslim", "9", "Other sect");
        keyed("EDUCATION", "1", "High school", "2", "Diploma", "3", "Bachelor's degree", "4", "Master's degree", "5", "Doctorate",
                "10", "Other education");
        keyed("OCCUPATION", "1", "Engineer", "2", "Doctor", "3", "Teacher", "4", "Business owner", "5", "IT professional",
                "6", "Designer", "7", "Student", "32", "Other profession");
        list("EMPLOYMENTSTATUS", "Employed", "Self employed", "Student", "Not working");
        list("COUNTRY", COUNTRIES);
        Map<String, String> dial = new LinkedHashMap<>();  // the app reads the code between the parentheses; keys: its country index
        String[][] codes = {{"232", "United Kingdom (+44)"}, {"233", "United States (+1)"}, {"38", "Canada (+1)"}, {"102", "India (+91)"},
                {"168", "Pakistan (+92)"}, {"231", "United Arab Emirates (+971)"}, {"134", "Malaysia (+60)"}, {"13", "Australia (+61)"}};
        for (String[] c : codes) dial.put(c[0], c[1]);
        LISTS.put("PINCODECOUNTRY", dial);
        list("NATIONALITY", "British", "American", "Canadian", "Indian", "Pakistani", "Emirati", "Malaysian", "Australian");
        keyed("ETHNICITY", "1", "Arab", "2", "South Asian", "3", "African", "4", "European", "5", "East Asian", "6", "Mixed",
                "10", "Other ethnicity");
        list("RESIDENTSTATUS", "Citizen", "Permanent resident", "Work permit", "Student visa", "Other");
        list("RESIDENCYSTATUS", "Citizen", "Permanent resident", "Work permit", "Student visa", "Other");
        list("PRACTICEOFRELIGION", "Very religious", "Religious", "Moderately religious", "Not religious");
        // the cards word these codes themselves: prayer 1 every day, 7 usually, 2 sometimes, 6 never; moving abroad
        // 1 willing, 3 not willing, else may move; marriage 1 as soon as possible, 2 in 1-2, 3 in 3-4, 4 in 4+ years
        keyed("PRAYERFREQUENCY", "1", "Prays every day", "7", "Prays usually", "2", "Prays sometimes", "6", "Never prays");
        list("WILLINGTOMOVEABROAD", "Willing to move abroad", "May move abroad", "Not willing to move abroad");
        list("WILLINGTORELOCATE", "Willing to move abroad", "May move abroad", "Not willing to move abroad");
        list("WANTTOGETMARRIED", "As soon as possible", "In 1-2 years", "In 3-4 years", "In 4+ years");
        list("ABUSE", "Fake profile", "Inappropriate photos", "Abusive language", "Scam or spam", "Other");
        list("DELETEREASONS", "Found a match here", "Found a match elsewhere", "Not satisfied with the service", "Privacy concerns", "Other");
        list("PHONEPINCODE", "+44", "+1", "+1", "+91", "+92", "+971", "+60", "+61");
        list("DEFAULTCITYLIST", "London", "Manchester", "New York", "Toronto", "Dubai", "Kuala Lumpur");
        list("CURRENCY", "USD", "GBP");
        LISTS.put("LANGUAGELIST", new LinkedHashMap<>(Map.of("1", "English", "4", "Fran\u00e7ais", "10", "Espa\u00f1ol")));  // the app's language keys
    }

    static void list(String name, String... labels) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < labels.length; i++) m.put(String.valueOf(i + 1), labels[i]);
        LISTS.put(name, m);
    }

    static void keyed(String name, String... keysAndLabels) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndLabels.length; i += 2) m.put(keysAndLabels[i], keysAndLabels[i + 1]);
        LISTS.put(name, m);
    }

    static String label(String list, String key) {
        Map<String, String> m = LISTS.get(list);
        String v = m == null ? null : m.get(key);
        return v == null ? key : v;
    }

    // ---- seeded members: their login id and password are kept in the form the app sends them
    // (URL-encoded output of the app's Config.encryptCredentials, a Base64 of the text)
    static String appForm(String plain) {
        return URLEncoder.encode(Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }

    static final String SEED_PASSWORD = "welcome123";

    private static void seed() {
        Object[][] seeds = {
                {"Aisha", "F", 1996, "aisha@mail.example", "23", "1", "London", "England", "1", new Color(0xE57373)},
                {"Sara", "F", 1993, "sara@mail.example", "20", "2", "Toronto", "Ontario", "3", new Color(0xBA68C8)},
                {"Mariam", "F", 1999, "mariam@mail.example", "18", "1", "Dubai", "Dubai", "6", new Color(0xF06292)},
                {"Omar", "M", 1992, "omar@mail.example", "32", "1", "Manchester", "England", "1", new Color(0x64B5F6)},
                {"Yusuf", "M", 1995, "yusuf@mail.example", "35", "2", "New York", "New York", "2", new Color(0x4DB6AC)},
                {"Adam", "M", 1990, "adam@mail.example", "29", "1", "Sydney", "New South Wales", "8", new Color(0xFFB74D)},
        };
        int i = 0;
        for (Object[] s : seeds) {
            Member m = newMember();
            m.name = (String) s[0];
            m.gender = (String) s[1];
            m.year = (Integer) s[2];
            m.month = 1 + (i * 5) % 12;
            m.day = 3 + i * 4;
            m.email = appForm((String) s[3]);
            m.password = appForm(SEED_PASSWORD);
            m.contactEmail = (String) s[3];
            m.f.put("Height", (String) s[4]);
            m.f.put("MaritalStatus", (String) s[5]);
            m.f.put("City", (String) s[6]);
            m.f.put("State", (String) s[7]);
            m.f.put("Country", (String) s[8]);
            m.f.put("EatingHabits", "1");     // eats halal
            m.f.put("DrinkingHabits", "2");   // does not drink
            m.f.put("SmokingHabits", "2");    // does not smoke
            m.f.put("HairType", String.valueOf(1 + i % 3));
            m.f.put("Education", String.valueOf(3 + i % 3));
            m.f.put("Occupation", String.valueOf(1 + i % 8));
            m.f.put("OccupationInDetail", "Works in " + s[6]);
            m.f.put("ResidentStatus", "1");
            m.f.put("Ethnicity", String.valueOf(1 + i % 7));
            m.f.put("Nationality", (String) s[8]);
            m.f.put("EyeColor", "2");
            m.f.put("HairColor", "7");        // prayer frequency: prays usually
            m.f.put("Relocate", "1");
            m.f.put("EyeWear", "1");
            m.f.put("ProfileDescription", "Hi, I am " + s[0] + " from " + s[6] + ". Family, travel and good food matter to me.");
            m.mobile = "7000000" + (100 + i);
            m.ccode = "44";  // the app shows "+" before it
            m.phoneVerified = true;
            m.selfieStatus = i < 5 ? "1" : "0"; // Adam has not verified his profile with a selfie yet
            addPhoto(m, placeholder((Color) s[9], m.gender), true);
            addPhoto(m, placeholder(((Color) s[9]).darker(), m.gender), false);
            i++;
        }
    }

    /** a generated placeholder portrait (plain shapes, no fonts needed) */
    static byte[] placeholder(Color bg, String gender) {
        BufferedImage img = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(bg);
        g.fillRect(0, 0, 300, 400);
        g.setColor(new Color(255, 255, 255, 220));
        if ("F".equals(gender)) g.fillOval(80, 60, 140, 190);
        g.fillOval(100, 80, 100, 120);
        g.fillRoundRect(50, 230, 200, 200, 120, 120);
        g.dispose();
        return jpeg(img);
    }

    static byte[] jpeg(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Store() {
    }
}
