#!/usr/bin/env bash
# Android build step for a Maven project (no Android SDK, no Gradle).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied the
# AAR files into target/aar-files/{main,test}. It
#   1. unzips every AAR to target/aar/{main,test}/<file>/ and its classes.jar + libs/*.jar
#      into target/classes (main) or target/test-classes (test), so javac, kotlinc and
#      surefire see them (Maven itself never puts an AAR on a class path);
#   2. runs Debian's aapt (v1) over the app's res dirs + every main AAR's res/, writing
#      R.java for the app package and the extra own packages, then an R.java for every AAR
#      package that has resources (one shared id space), plus the resource APK Robolectric loads;
#   3. writes com/android/tools/test_config.properties into target/test-classes;
#   0. before all that, copies the .kt and .java files of src/main/java that are not on pom.xml's left-out
#      list to target/kotlin-src (the source directory that kotlinc and javac compile), and jetifies the AARs named in
#      JETIFY (built on the old support library) with tools/Jetify.java.
#
# Environment / arguments (all have defaults):
#   APP_MANIFEST   app's AndroidManifest.xml          (src/main/AndroidManifest.xml)
#   APP_RES        ':'-separated res dirs, first wins  (src/main/res)
#   APP_ASSETS     assets dir, optional               (src/main/assets)
#   OWN_PACKAGES   ':'-separated extra R packages of the app's own code (e.g. a lib module)
#   FRAMEWORK_RES  framework-res.apk to link against  (/usr/share/android-framework-res/framework-res.apk)
#   AAPT           aapt binary                         (aapt)
#   MAX_RES_VERSION ignore res dirs qualified above it  (29, the API of Debian's framework-res)
#   R_PACKAGE      package of the app's R class when it differs from the manifest's (application id)
#   JETIFY         ' '-separated AAR artifact ids to rewrite from android.support to androidx
set -euo pipefail
cd "${1:-.}"

APP_MANIFEST=${APP_MANIFEST:-src/main/AndroidManifest.xml}
APP_RES=${APP_RES:-src/main/res}
APP_ASSETS=${APP_ASSETS:-src/main/assets}
OWN_PACKAGES=${OWN_PACKAGES:-}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
# res dirs qualified -v30 and up need framework symbols newer than framework-res (API 29): skip them
MAX_RES_VERSION=${MAX_RES_VERSION:-29}
T=target
OUT=$T/android
GEN=$T/generated-sources/r

command -v "$AAPT" >/dev/null || { echo "android-prep: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-prep: unzip not found: apt-get install -y unzip" >&2; exit 1; }

mkdir -p "$OUT" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

# 0. kotlinc and javac compile from target/kotlin-src: the .kt and .java files of src/main/java that are not on
#    pom.xml's left-out list (kotlin-maven-plugin has no excludes of its own)
JETIFY=${JETIFY:-}
rm -rf "$T/kotlin-src"; mkdir -p "$T/kotlin-src"
sed -n 's#.*<exclude>\(.*\)</exclude>.*#\1#p' pom.xml | sort > "$T/left-out.txt"
(cd src/main/java && find . -name '*.kt' -o -name '*.java' | sed 's#^\./##' | sort | comm -23 - "../../../$T/left-out.txt" \
  | tar -cf - -T -) | tar -xf - -C "$T/kotlin-src"
#    and the left-out .java files go to target/java-rest, which only kotlinc reads, for their declarations: a
#    Kotlin file compiles against the whole source tree, as Kotlin's compiler reads Java sources without their bodies
rm -rf "$T/java-rest"; mkdir -p "$T/java-rest"
(cd src/main/java && grep '\.java$' "../../../$T/left-out.txt" | tar -cf - -T -) | tar -xf - -C "$T/java-rest"

# Up to date? (inputs: the AAR set, app res/manifest/assets, settings, this script)
stamp=$OUT/.stamp
key=$(ls "$T"/aar-files/*/ 2>/dev/null; echo "$APP_MANIFEST|$APP_RES|$APP_ASSETS|$OWN_PACKAGES|$MAX_RES_VERSION|$JETIFY|${R_PACKAGE:-}")
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$key" ] \
   && [ -z "$(find "$APP_MANIFEST" ${APP_RES//:/ } $(test -d "$APP_ASSETS" && echo "$APP_ASSETS") "$0" -newer "$stamp" 2>/dev/null | head -1)" ] \
   && [ -f "$T/classes/.aar-classes" ] && [ -f "$T/test-classes/.aar-classes" ] \
   && [ -f "$T/test-classes/com/android/tools/test_config.properties" ]; then
  exit 0
fi

# 1. unzip AARs; put their classes where Maven's class paths will see them
for kind in main test; do
  dest=$T/classes; [ $kind = test ] && dest=$T/test-classes
  rm -rf "$T/aar/$kind"; mkdir -p "$T/aar/$kind"
  for aar in "$T/aar-files/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar/$kind/$(basename "$aar" .aar)
    src=$aar
    for j in $JETIFY; do
      case "$(basename "$aar")" in
        "$j"-[0-9]*) rm -f "$T/jetified.aar"; java -cp "$T/jetifier/*" tools/Jetify.java "$aar" "$T/jetified.aar"
                     [ -f "$T/jetified.aar" ] && src=$T/jetified.aar ;;
      esac
    done
    unzip -q -o "$src" -d "$d"
    # aapt2-only spellings in AAR values XML -> what aapt v1 accepts (same meaning):
    #   <id name="x"/>                                   -> <item type="id" name="x"/>
    #   <attr format="f" name="android:x"/> in a styleable -> <attr name="android:x"/>
    #   <dimen name="x">30%</dimen>                      -> <item name="x" type="dimen" format="fraction">30%</item>
    #   "@id/x" in layouts etc.                           -> "@+id/x"
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -type f -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"[[:space:]]*/>#<attr name="\1"/>#g' \
        -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      # "@id/x" used before the "@+id/x" that declares it (aapt2 allows it, aapt v1 does not)
      find "$d/res" -name '*.xml' -type f -not -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
  done
  rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class" "$dest/META-INF/versions"
  touch "$dest/.aar-classes"
done

# 2. aapt: app res first (wins), then each AAR's res (later ones are overlays: --auto-add-overlay).
#    One resource table, so every R class below carries the same ids.
args=()
IFS=: read -ra appres <<<"$APP_RES"
for r in "${appres[@]}"; do [ -d "$r" ] && args+=(-S "$r"); done
libs=()   # "package R.txt" of every AAR whose code may reference its own R (R.txt non-empty)
for d in "$T"/aar/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o ' package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/.*="\(.*\)"/\1/')
    [ -n "$p" ] && libs+=("$p $d/R.txt")
  fi
done
# assets: the app's first (a later duplicate path loses), then any AAR's
[ -d "$APP_ASSETS" ] && args+=(-A "$APP_ASSETS")
for d in "$T"/aar/main/*/assets; do [ -d "$d" ] && args+=(-A "$d"); done

rm -rf "$GEN"; mkdir -p "$GEN"
# --extra-packages: the app's own other R packages get a full R, like the app's own
"$AAPT" package -f -m --auto-add-overlay \
  --max-res-version "$MAX_RES_VERSION" \
  -M "$APP_MANIFEST" -I "$FRAMEWORK_RES" "${args[@]}" \
  ${R_PACKAGE:+--custom-package "$R_PACKAGE"} \
  ${OWN_PACKAGES:+--extra-packages "$OWN_PACKAGES"} \
  -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_"

# 2b. an R class per AAR package, holding only the symbols its R.txt names (as the Android Gradle
#     plugin does), with the values from the app's R.txt; aapt's --extra-packages would instead
#     write a full copy of every symbol into each package (~30 x 36k lines to compile).
printf '%s\n' "${libs[@]}" | sort | awk '{print $1}' | uniq | while read -r pkg; do
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  printf '%s\n' "${libs[@]}" | awk -v p="$pkg" '$1 == p {print $2}' | xargs cat | awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); kind[k] = $1; val[k] = v; next }
    { k = $2 " " $3
      if (!(k in val) || seen[k]++) next
      t = $2; if (!(t in body)) types[++n] = t
      body[t] = body[t] "    public static final " kind[k] " " $3 " = " val[k] ";\n" }
    END { print "/* Generated by tools/android-prep.sh from R.txt files: do not edit. */"
          print "package " pkg ";"
          print "public final class R {"
          print "  private R() {}"
          for (i = 1; i <= n; i++) { t = types[i]; print "  public static final class " t " {"; print "    private " t "() {}"; printf "%s", body[t]; print "  }" }
          print "}" }' "$OUT/R.txt" - > "$out"
done

# 3. tell Robolectric where the app's manifest and resources are (read by RobolectricTestRunner)
app_pkg=${R_PACKAGE:-$(grep -o ' package="[^"]*"' "$APP_MANIFEST" | head -1 | sed 's/.*="\(.*\)"/\1/')}
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(realpath "$APP_MANIFEST")
android_resource_apk=$(realpath "$OUT/resources.ap_")
android_custom_package=$app_pkg
EOF
printf '%s' "$key" > "$stamp"
