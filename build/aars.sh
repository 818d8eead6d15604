#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to <builddir>/aars: its classes into <builddir>/aar-classes,
# its res/, R.txt and manifest into <builddir>/aar/<name>/. Then <builddir>/classes starts each
# build as a fresh copy of the libraries' classes, so that no class of an earlier build is left.
set -euo pipefail
out=$1
mkdir -p "$out/aar-classes" "$out/aar"
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/aar/$name"
  [ -f "$dir/.unpacked" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'AndroidManifest.xml' 'R.txt' 'res/*' -d "$dir" 2>/dev/null || true
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -x 'META-INF/*.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d "$out/aar-classes" || [ $? -eq 11 ]
  fi
  touch "$dir/.unpacked"
done
rm -rf "$out/classes"
cp -a "$out/aar-classes" "$out/classes"
