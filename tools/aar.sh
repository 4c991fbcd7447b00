#!/bin/sh
# Run by Maven in generate-sources: unpacks each AAR that copy-dependencies put in target/aar,
# puts its classes into target/classes, and compiles the app's resources with theirs by aapt,
# which writes R for the app and for each library package, and target/resources.ap_ for Robolectric.
set -e
cd target/aar
mkdir -p ../classes ../generated-sources/r
res="" packages=""
for aar in *.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir "$dir" && unzip -q "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qqo "$dir/classes.jar" -d ../classes -x 'META-INF/*'
    if [ -d "$dir/res" ]; then
        res="$res -S target/aar/$dir/res"
        packages="$packages${packages:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done
cd ../..
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
    --extra-packages "$packages" -J target/generated-sources/r -F target/resources.ap_
