#!/bin/bash
# Compiles the app's res/ with every unpacked AAR's res/ using Debian's aapt (v1) into
# target/aapt/resources.ap_ (read by Robolectric), and writes a small R class per library package.
# The app's own R.java is committed (fixed ids): a generated values/public.xml pins those ids.
# usage: aapt.sh <aars dir> <app main dir> <out dir>
set -euo pipefail
AARS=$1; MAIN=$2; OUT=$3; TOOLS=$(dirname "$0")
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$OUT/gen" "$OUT/full-r" "$OUT/aar-res" "$OUT/app-res"; mkdir -p "$OUT/gen" "$OUT/full-r" "$OUT/aar-res" "$OUT/app-res"
cp -r "$MAIN/res" "$OUT/app-res/res"
java "$TOOLS/GenPublic.java" "$MAIN/java/com/zalmevik/jobsitesonline/R.java" "$OUT/app-res/res"
# aapt v1 has no 'navigation' directory: each res/navigation/N.xml becomes res/xml/nav__N.xml
# plus an <item type="navigation" name="N">@xml/nav__N</item>
if [ -d "$OUT/app-res/res/navigation" ]; then
  mkdir -p "$OUT/app-res/res/xml"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for f in "$OUT/app-res/res/navigation"/*.xml; do n=$(basename "$f" .xml)
      mv "$f" "$OUT/app-res/res/xml/nav__$n.xml"
      echo "  <item type=\"navigation\" name=\"$n\">@xml/nav__$n</item>"
    done; echo '</resources>'; } > "$OUT/app-res/res/values/zz_navigation_items.xml"
  rmdir "$OUT/app-res/res/navigation"
fi
# aapt v1 checks public.xml before it reads the @+id of layouts and menus: declare the pinned ids as values
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    sed -n 's/.*<public type="id" name="\([^"]*\)".*/  <item type="id" name="\1"\/>/p' "$OUT/app-res/res/values/public.xml"
    echo '</resources>'; } > "$OUT/app-res/res/values/zz_public_ids.xml"
java "$TOOLS/FilterRes.java" "$OUT/app-res"
res_args=(-S "$OUT/app-res/res")
for d in "$AARS"/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$OUT/aar-res/$name"
    res_args+=(-S "$OUT/aar-res/$name")
  fi
done
# copies of the libraries' res/, rewritten for what aapt v1 (framework API 29) can read
java "$TOOLS/FilterRes.java" "$OUT/aar-res"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MAIN/AndroidManifest.xml" "${res_args[@]}" -I "$FW" \
  -J "$OUT/full-r" -F "$OUT/resources.ap_"
# aapt's full R of the app package is set aside: it only gives the values of the libraries' R classes
mv "$OUT/full-r/com/zalmevik/jobsitesonline/R.java" "$OUT/app-R.java.txt"; rm -rf "$OUT/full-r"
java "$TOOLS/GenLibR.java" "$OUT/app-R.java.txt" "$AARS" "$OUT/gen"
