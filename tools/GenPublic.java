import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/** Writes res/values/public.xml: each resource of the committed R.java that res/ holds, pinned to
 *  its id there (ids are always pinned; anim is left out, aapt v1 needs attr as the first type).
 *  usage: java GenPublic.java <R.java> <res dir> */
public class GenPublic {
  public static void main(String[] a) throws IOException {
    String r = Files.readString(Paths.get(a[0]));
    Path res = Paths.get(a[1]);
    Set<String> have = new HashSet<>();   // "type/name" found in res
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String dir = f.getParent().getFileName().toString().split("-")[0];
        String file = f.getFileName().toString();
        if (!dir.equals("values")) { have.add(dir + "/" + file.substring(0, file.indexOf('.'))); continue; }
        Matcher m = Pattern.compile("<(string-array|string|color|style|array|item type=\"(\\w+)\")\\s+name=\"([^\"]+)\"").matcher(Files.readString(f));
        while (m.find()) {
          String t = m.group(2) != null ? m.group(2) : m.group(1).equals("string-array") ? "array" : m.group(1);
          have.add(t + "/" + m.group(3).replace('.', '_'));
          if (t.equals("style")) have.add("style/" + m.group(3).replace('.', '_') + "@" + m.group(3));
        }
      }
    }
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    Matcher cls = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(r);
    while (cls.find()) {
      String type = cls.group(1);
      if (type.equals("anim")) continue;
      Matcher f = Pattern.compile("public static final int (\\w+) = (\\d+);").matcher(cls.group(2));
      while (f.find()) {
        String name = f.group(1);
        if (!type.equals("id") && !have.contains(type + "/" + name)) continue;
        if (type.equals("style"))   // the XML name has dots where R has underscores
          name = have.stream().filter(h -> h.startsWith("style/" + f.group(1) + "@")).findFirst().get().split("@")[1];
        sb.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", type, name, Long.parseLong(f.group(2))));
      }
    }
    Files.writeString(res.resolve("values/public.xml"), sb.append("</resources>\n").toString());
  }
}
