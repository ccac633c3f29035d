#!/bin/bash
# Unpacks the AAR libraries onto the classpaths and makes R (app and libraries) with aapt,
# plus the resource package and test_config.properties that Robolectric reads.
set -e
framework=$1
target=target
rm -rf $target/aar && mkdir -p $target/aar $target/classes $target/test-classes/com/android/tools $target/generated-sources/r
res=""; packages=""
for scope in main test; do
  for aar in $(find $target/aars/$scope -name '*.aar' | sort); do
    [ $scope = test ] && [ -f ${aar/aars\/test/aars\/main} ] && continue
    dir=$target/aar/${aar#$target/aars/}; dir=${dir%.aar}
    mkdir -p $dir && unzip -qo $aar -d $dir
    classes=$target/classes; [ $scope = test ] && classes=$target/test-classes
    for jar in $dir/classes.jar $dir/libs/*.jar; do [ -f $jar ] && unzip -qo $jar -d $classes; done
    if [ $scope = main ]; then
      [ -d $dir/res ] && res="$res -S $dir/res"
      packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml | head -1)"
    fi
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $framework -S src/main/res $res \
  --extra-packages ${packages#:} -J $target/generated-sources/r -F $target/resources.ap_
cat > $target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.aswdc_tictactoe
PROPS
