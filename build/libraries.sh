#!/usr/bin/env bash
# Unpacks the Android libraries (AARs) that Maven copied to target/aars, puts their classes on the
# compile classpath (target/classes) and makes R and the resource apk with Debian's aapt.
# Called by the pom in generate-sources; arguments: the AAR names in resource order (first wins).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aar $t/lib-classes $t/test-lib-classes $t/generated-sources/aapt
unpack() { # $1 aar, $2 folder, $3 classes folder
  [ -d "$2" ] && return 0
  mkdir -p "$2" && unzip -qo "$1" -d "$2"
  for j in "$2"/classes.jar "$2"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$3" -x 'META-INF/*' > /dev/null || [ $? -eq 11 ]
    # Kotlin finds a library's top-level functions through its .kotlin_module file; several
    # libraries name theirs alike, so each is kept under the library's own name.
    for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do
      mkdir -p "$3/META-INF" && unzip -p "$j" "$m" > "$3/META-INF/$(basename "$2")-$(basename "$m")"
    done
  done
  if [ -d "$2/res" ]; then # fix-ups that aapt 1 needs
    find "$2/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g; s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    find "$2/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  return 0
}
for f in $t/aars/*.aar; do unpack "$f" "$t/aar/$(basename "$f" .aar)" $t/lib-classes; done
# The libraries' classes go on the classpath through target/classes, which starts from them anew at
# each build, so that no class of a file that left the build stays behind.
rm -rf $t/classes && cp -a $t/lib-classes $t/classes
for f in $t/test-aars/*.aar; do [ -f "$f" ] && unpack "$f" "$t/aar/$(basename "$f" .aar)" $t/test-lib-classes; done
rm -rf $t/test-classes && cp -a $t/test-lib-classes $t/test-classes
res=(-S src/main/res) pkgs=()
for n in "$@"; do
  d=$t/aar/$n
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" --extra-packages "$extra" \
  -J $t/generated-sources/aapt -F $t/resources.ap_
# The build compiles src/main/java and src/test/java less the files that pending.txt lists.
copy_built() { # $1 source folder, $2 copy
  rm -rf "$2" && mkdir -p "$2"
  (cd "$1" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$2.all"
  sed -n "s#^$1/##p" pending.txt | sort > "$2.pending"
  comm -23 "$2.all" "$2.pending" > "$2.built"
  tar -C "$1" -cf - -T "$2.built" | tar -C "$2" -xf -
}
copy_built src/main/java $t/src-main
copy_built src/test/java $t/src-test
