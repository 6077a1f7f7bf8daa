#!/usr/bin/env bash
# Unpacks the AARs (classes into the class path, res/ into aapt), generates R with aapt,
# and builds the native stand-in library with gcc. Run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/test-aar-classes $T/generated-sources/r $T/native
res_args=() packages=()
for f in $T/aars/*.aar; do
    n=$(basename "$f" .aar)
    rm -rf $T/aar/$n && unzip -qo "$f" -d $T/aar/$n
    [ -f $T/aar/$n/classes.jar ] && unzip -qo $T/aar/$n/classes.jar -d $T/classes -x 'META-INF/*'
    if [ -d $T/aar/$n/res ] && [ -n "$(ls -A $T/aar/$n/res)" ]; then
        res_args+=(-S $T/aar/$n/res)
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$n/AndroidManifest.xml | head -1)")
    fi
done
for f in $T/test-aars/*.aar; do
    n=$(basename "$f" .aar)
    [ -f $T/aars/$n.aar ] && continue
    rm -rf $T/aar/test-$n && unzip -qo "$f" -d $T/aar/test-$n
    [ -f $T/aar/test-$n/classes.jar ] && unzip -qo $T/aar/test-$n/classes.jar -d $T/test-aar-classes -x 'META-INF/*'
done
extra=$(IFS=:; echo "${packages[*]}"):com.normero.mvp.lib:com.normero.im.lib:com.normero.lib.account
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    --extra-packages "$extra" -F $T/resources.ap_
rm -f $T/generated-sources/r/com/normero/ants/Manifest.java
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -I"$JH/include" -I"$JH/include/linux" stubs/native/normero_secret_lib.c -o $T/native/libnormero_secret_lib.so
